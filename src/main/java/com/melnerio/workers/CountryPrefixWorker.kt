/*
 * Loads a bundled list of default countries into the local database as a background work task. The
 * constructor gets its collaborators from the Hilt singleton component through an entry point, and
 * doWork starts populateDefaultCountries on a new IO coroutine scope. That method parses the JSON
 * text with Gson and gives each country a flag name. It then inserts the list either in one batch
 * or country by country, depending on whether the country table already has rows.
 */
package com.melnerio.workers

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import com.google.gson.Gson
import com.melnerio.managers.ManageCountries
import com.melnerio.model.CountryCodeClass
import com.melnerio.retrofit.ApiCallsRef
import repository.ContactRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import core.EntryPointComponent
import core.FileReader
import logging.AppLogger
import java.util.Locale

class CountryPrefixWorker(private val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    /**
     * Gives this worker access to the singleton-scoped dependencies through an entry point; the
     * cast in init relies on this interface extending EntryPointComponent.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface CountryPrefixWorkerEntryPoint : EntryPointComponent

    private val apiCallsRef: ApiCallsRef
    private val databaseRepository: ContactRepository
    private val fileReader: FileReader
    private val manageCountries: ManageCountries
    private val logger: AppLogger

    init {
        val hiltEntryPoint =
            EntryPointAccessors.fromApplication(context, CountryPrefixWorkerEntryPoint::class.java) as EntryPointComponent
        apiCallsRef = hiltEntryPoint.apiCallsRef.get()
        databaseRepository = hiltEntryPoint.contactRepository.get()
        fileReader = hiltEntryPoint.fileReader()
        logger = hiltEntryPoint.logger()
        manageCountries = hiltEntryPoint.manageCountries()
    }


    /**
     * Success is returned as soon as the coroutine is launched, so WorkManager sees the work as
     * finished before any parsing or inserting happens, and nothing inside the coroutine can
     * change the result.
     */
    override fun doWork(): Result {
        CoroutineScope(Dispatchers.IO).launch {
            populateDefaultCountries(context)
        }
        return Result.success()
    }

    private suspend fun populateDefaultCountries(context: Context) {
        val defaultCountriesString = fileReader.readDefaultCountries(context)
        val gson = Gson()
        val list = gson.fromJson(defaultCountriesString, Array<CountryCodeClass>::class.java)
        // Gson returns null when the source text is empty, so that case is logged and nothing is
        // inserted.
        if (list == null) {
            logger.log(
                context,
                CountryPrefixWorker::class.java,
                "We can't read the file (default_countries.json) or can't convert it to CountryCodeClass array"
            )
            return
        }
        val countryList = list.toList().toMutableList()
        // Holds the same objects as countryList, so both insert branches see the updated flag
        // names.
        val listToAddForCheckedCountries = mutableListOf<CountryCodeClass>()
        for (country in countryList) {
            // The flag name is "x_" plus the lowercased name, so "France" becomes "x_france"; a
            // null name gives "x_null", and lowercasing follows the device's default locale.
            country.flagName = "x_" + country.name?.lowercase(Locale.getDefault())
            listToAddForCheckedCountries.add(country)
        }
        val sizeOfCountriesFromDB =
            withContext(Dispatchers.IO) { databaseRepository.countCountries() }
        // With countries already stored the whole list is inserted at once; otherwise each one is inserted on its own
        if (sizeOfCountriesFromDB > 0) {
            CoroutineScope(Dispatchers.IO).launch {
                databaseRepository.insertCountries(listToAddForCheckedCountries)
            }
        } else {
            for (country in countryList) {
                CoroutineScope(Dispatchers.IO).launch {
                    databaseRepository.insertCountry(country)
                }
            }
        }
        // Runs right after the inserts are launched, not after they finish.
        logger.log(
            context,
            CountryPrefixWorker::class.java,
            "Get the list of default countries from file, and insert it to DB"
        )
    }
}
