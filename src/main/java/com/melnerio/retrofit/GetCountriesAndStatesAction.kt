/*
 * Replaces the locally stored countries and their states with the list the API returns for a
 * country code. All stored entries are deleted first. Then each country is inserted, and the id
 * that comes back is attached to that country's states. HTTP failures and exceptions are logged,
 * not thrown.
 */
package com.melnerio.retrofit

import android.content.Context
import com.melnerio.model.CountryData
import com.melnerio.model.CountryStates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetCountriesAndStatesAction(
    private val apiCallsRef: ApiCallsRef,
    private val countryCode: String,
    private val context: Context,
    private val apiName: String,
) {

    suspend fun run() {
        try {
            val response =
                apiCallsRef.getInterfaceAPI().getCountriesAndStates(
                    countryCode,
                    apiCallsRef.useful.getUserToken(context),
                )
            // A successful response with a null body or null countries leaves the stored data
            // untouched.
            if (response.isSuccessful) {
                val responseObj = response.body()
                if (responseObj != null) {
                    val countriesOutcome = responseObj.countries

                    if (countriesOutcome != null) {
                        // This delete is awaited, so it finishes before the inserts below start.
                        withContext(Dispatchers.IO) {
                            apiCallsRef.repository.deleteCountriesAndStates()
                        }
                        for (countryOutcome in countriesOutcome) {
                            val countryDataObj = CountryData(
                                name = countryOutcome.name,
                                countryCode = countryOutcome.code
                            )
                            // The value insertCountry returns becomes the countryId of each of
                            // this country's states.
                            val resourceObj = withContext(Dispatchers.IO) {
                                apiCallsRef.repository.insertCountry(countryDataObj)
                            }
                            val countryId = resourceObj

                            // A country with null states throws here, and the catch below logs it.
                            // Countries inserted before that point stay stored.
                            for (stateOutcome in countryOutcome.states!!) {
                                val stateObj = CountryStates(
                                    name = stateOutcome.name,
                                    stateCode = stateOutcome.code,
                                    countryId = countryId
                                )
                                // Each state insert is launched in its own scope without waiting
                                // for it. So run can return before the states are stored, and the
                                // order of the inserts is not fixed.
                                CoroutineScope(Dispatchers.IO).launch {
                                    apiCallsRef.repository.insertState(stateObj)

                                }
                            }
                        }
                    }
                }
            } else {
                apiCallsRef.writeLog.logError(
                    context,
                    "Error for Api $apiName: ${response.message()}"
                )
            }
        } catch (e: Exception) {
            // Failures inside the launched state inserts happen in their own scope and never reach
            // this catch.
            apiCallsRef.writeLog.logError(context, "Error for Api $apiName : $e")
        }
    }
}
