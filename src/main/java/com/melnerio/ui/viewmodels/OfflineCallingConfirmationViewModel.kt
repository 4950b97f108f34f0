/*
 * Records outgoing offline calls in the call log and maps a dialled number to an assigned speed
 * dial. saveNewCallLog hands the write to ContactRepository on a background coroutine. The
 * companion's findSpeedDialNumber reads the stored speed dials on the IO dispatcher, then compares
 * them against the digits of the number.
 */
package com.melnerio.ui.viewmodels

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melnerio.managers.ManageNumbers
import com.melnerio.managers.ManageSpeedDials
import com.melnerio.model.ContactClass
import com.melnerio.model.SpeedDialClass
import com.melnerio.retrofit.ApiCallsRef
import helpers.BaseClassHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import repositories.ContactRepository

class OfflineCallingConfirmationViewModel(
    application: Application,
    private val apiCalls: ApiCallsRef,
    private val repository: ContactRepository,
    private val manageNumbers: ManageNumbers, appLogger: AppLogger,
    private val speedDials: ManageSpeedDials,
    private val baseClassHelper: BaseClassHelper
) : ViewModel() {

    val liveData1 = MutableLiveData<Boolean?>()
    val liveData2 = MutableLiveData<Boolean?>()
    val liveData3 = MutableLiveData<Boolean?>()

    /**
     * Returns before the log is written; the repository call runs on Dispatchers.IO, with the
     * fixed values 6 and 0 passed alongside the caller's data.
     */
    fun saveNewCallLog(number: String, contactDetails: ContactClass, callTime: Long, context: Context, access_number: String, country: String?) {
        Log.d("DEBUG_LOG", "saveNewCalllog")
          CoroutineScope(Dispatchers.IO).launch {
           repository.saveCallLog(
                contactDetails,
                number,
                context,
                country,
                6,
                callTime,
                0,
                access_number
            )
        }
    }

    /**
     * Find if contacts have any valid speed dials assigned to their number
     */
    companion object{
        /**
         * Takes the view model as a parameter because it lives in the companion; being inside the
         * class, it may read the private repository and speedDials fields.
         */
        @JvmStatic
        suspend fun findSpeedDialNumber(
            offlineCallingConfirmationViewModel: OfflineCallingConfirmationViewModel,
            toNumber: String,
            context: Context
        ): String? {
            // The list is fetched before the permission check, so the IO read happens even when
            // the result will be null.
            val commonSpeedDials: List<SpeedDialClass>? = withContext(Dispatchers.IO) {
                offlineCallingConfirmationViewModel.repository.getSpeedDials()
            }
            val permissionGranted = offlineCallingConfirmationViewModel.speedDials.hasPermission(context)
            if (permissionGranted) {
                // Strips every non-digit so formatting cannot block a match, e.g. "+1 (555)
                // 010-2233" becomes "15550102233"; a stored phoneNumber() must already be
                // digits-only to compare equal.
                val targetNumber = toNumber.replace("[^\\d]".toRegex(), "")
                if (commonSpeedDials != null) {
                    for (commonSpeedDial in commonSpeedDials) {
                        // The first matching entry wins; a null list, a denied permission or no
                        // match all give null.
                        if (targetNumber == commonSpeedDial.phoneNumber()) {
                            return commonSpeedDial.speedDial()
                        }
                    }
                }
            }
            return null
        }
    }
}
