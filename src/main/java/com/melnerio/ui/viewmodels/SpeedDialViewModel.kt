/*
 * Resolves speed-dial and offline-calling data for the calling screens. On creation it fetches the
 * server's speed-dial list in the background, saves it to the contact repository, and exposes the
 * repository's list as LiveData. Number lookups either map a one- or two-digit input to a stored
 * position's phone number, or ask the server for an access number by position. Country lookups
 * read JSON cached in the "offline_calling" preferences, match the residential country to an
 * available country by code, and return that country's speed-dial numbers keyed by type.
 */
package com.melnerio.ui.viewmodels

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import base.BaseActivity
import com.google.android.gms.internal.measurement.g2_2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melnerio.managers.ManageCountries
import com.melnerio.managers.ManageNumbers
import com.melnerio.managers.ManageOfflineCalls
import com.melnerio.managers.ManageSpeedDials
import com.melnerio.model.OfflineCallingCountry
import com.melnerio.model.OfflineCallingCountrySpeedDialNumber
import com.melnerio.model.SpeedDialClass
import com.melnerio.retrofit.ApiCallsRef
import com.tello.ui.R
import data.ContactRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger

class SpeedDialViewModel constructor(
    private val application: Application,
    private val apiCallsRef: ApiCallsRef,
    private val repository: ContactRepository,
    private val manageNumbers: ManageNumbers,
    private val logger: AppLogger,
    private val manageSpeedDials: ManageSpeedDials,
    private val manageCountries: ManageCountries,
    private val manageOfflineCalls: ManageOfflineCalls
) : ViewModel() {

    /**
     * Replaced in init with the repository's LiveData; the private setter keeps callers from
     * swapping it.
     */
    var speedDials: LiveData<List<SpeedDialClass>> = MutableLiveData()
        private set

    private val accessNumber = MutableLiveData<String?>()

    init {
        // The fetch runs on its own scope, not viewModelScope, so clearing the ViewModel does not
        // cancel it; a null response leaves the saved speed dials untouched.
        CoroutineScope(Dispatchers.IO).launch {
            apiCallsRef.getSpeedDials(application)?.let { repository.saveSpeedDials(it) }
        }
        // Assigned at once without waiting for the fetch above, so observers see whatever the
        // repository currently holds.
        speedDials = repository.getSpeedDials()
    }

    suspend fun getAccessNumberForSpeedDial(
        context: BaseActivity,
        speedDialNumber: String,
        speedDials: List<SpeedDialClass>,
    ): String? {
        val speedDialEnabled = context.resources.getBoolean(R.bool.has_speed_dial)
        // Returns null without any lookup when the build's has_speed_dial resource is false.
        if (!speedDialEnabled) return null

        val speedDial = speedDials.find { dial -> dial.phoneNumber == speedDialNumber } ?: return null
        // The matched dial's position must be non-null, or this throws.
        val speedDialIndex = speedDial.position!!.toInt()
        val accessNumber = withContext(Dispatchers.IO) {
            apiCallsRef.getAccessNumber(context, speedDialIndex)
        }
        g2_2.t("getAccessNumberForSpeedDial: AccessNumber is ", accessNumber, "SpeedDialViewModel")

        return accessNumber
    }

    /**
     * Returns null when no available country shares the residential country's code, which includes
     * an empty available list.
     */
    suspend fun findMatchingCountry(context: Context): OfflineCallingCountry? {
        val availableCountries = getAvailableCountries(context)
        val residentialCountry = getResidentialCountry(context)

        return availableCountries.find { country ->
            country.code == residentialCountry.code
        }
    }

    suspend fun getSpeedDialForNumber(
        number: String,
    ) : String? {
        // Fetched fresh from the server on each call rather than read from speedDials; a null
        // response makes the whole method return null.
        val speedDials = withContext(Dispatchers.IO) {
            apiCallsRef.getSpeedDials(application)
        }

        return speedDials?.let { speedDials ->
            val digitsOnlyNumber = manageNumbers.cleanNumber(number)
            // Only one- or two-digit numbers can stand for a speed dial position
            if (digitsOnlyNumber.isEmpty() || digitsOnlyNumber.length > 2
                || !manageSpeedDials.isSpeedDialEnabled(application)
            ) return@let digitsOnlyNumber

            // The digits are used as a list index. For example, input "3" with five dials returns
            // the phone number at index 3, while "7" with five dials, or an entry whose number is
            // empty, returns "7" unchanged.
            val speedDialNumber = digitsOnlyNumber.toInt().let { speedDialNumber ->
                if (speedDials.size > speedDialNumber && speedDials[speedDialNumber].phoneNumber != "") {
                    speedDials[speedDialNumber].phoneNumber!!
                } else digitsOnlyNumber
            }
            speedDialNumber
        }
    }

    /**
     * A cached JSON country wins. Otherwise the country is built from manageCountries, saved
     * through manageOfflineCalls so later calls hit the cache, and returned even if its name and
     * code are null.
     */
    suspend fun getResidentialCountry(context: Context): OfflineCallingCountry {
        val sp: SharedPreferences =
            context.getSharedPreferences(
                "offline_calling",
                Context.MODE_PRIVATE
            )
        // The empty-string default stands in for a missing key, so the empty check below routes
        // first use to the lookup path.
        val json: String = sp.getString("residential_country", "")!!
        if (json.isNotEmpty()) {
            val type = object : TypeToken<OfflineCallingCountry>() {}.type
            return Gson().fromJson(json, type)
        }
        val countryCodeClass = withContext(Dispatchers.IO) {
            manageCountries.getCountryCode(context)
        }

        val country = OfflineCallingCountry(countryCodeClass?.name, countryCodeClass?.code)
        manageOfflineCalls.saveResidentialCountry(country, context)
        return country
    }

    suspend fun getSpeedDialNumber(context: Context, speedDialType: Int): String? {
        // The map key is the type as a decimal string, so type 2 looks up "2"; a missing country,
        // map or key yields null.
        val speedDialNumbers = getCountryDialCode(context) ?: return null

        if (speedDialNumbers.containsKey(speedDialType.toString())) {
            val countrySpeedDialObject =
                speedDialNumbers[speedDialType.toString()]!!
            return countrySpeedDialObject.number
        }
        return null
    }

    suspend fun getCountryDialCode(context: Context): Map<String, OfflineCallingCountrySpeedDialNumber>? {
        val findMatchingCountry = findMatchingCountry(context) ?: return null

        return findMatchingCountry.speedDialNumbers
    }

    companion object {
        @JvmStatic
        fun getAvailableCountries(context: Context): Array<OfflineCallingCountry> {
            val sp: SharedPreferences = context.getSharedPreferences("offline_calling", Context.MODE_PRIVATE)
            val json: String = sp.getString("available_countries", "")!!
            // A missing key yields an empty array, which makes findMatchingCountry return null.
            if (json.isNotEmpty()) {
                val type = object : com.google.gson.reflect.TypeToken<Array<OfflineCallingCountry>>() {}.type
                return Gson().fromJson(json, type)
            } else {
                return emptyArray()
            }
        }
    }
}
