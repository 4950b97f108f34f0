/*
 * Supplies the in-call screen with permission checks, caller details and observable state. The
 * permission helpers check grants through ContextCompat against the Application context, so they
 * need no Activity. resolveContact fills in a missing caller name and thumbnail from
 * ContactRepository. It then passes them to repository.updateCallerInfo with the other caller
 * values unchanged. repositoryLiveData is replaced by the repository's own LiveData at
 * construction, and setFlag is the only writer of the numbered fields here.
 */
package com.melnerio.ui.viewmodels

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melnerio.managers.ManageSpeedDials
import com.melnerio.ui.InCallScreen
import repositories.ContactRepository

/**
 * InCallScreenViewModel class provides data for the In-Call screen
 */
class InCallScreenViewModel(private val application: Application,
                            private val repository: ContactRepository,
                            val speedDials: ManageSpeedDials
) : ViewModel() {
    val liveData1 = MutableLiveData<Boolean>()
    val liveData2 = MutableLiveData<String?>()
    val liveData3 = MutableLiveData<String?>()
    val liveData4 = MutableLiveData<String?>()
    val liveData5 = MutableLiveData<Boolean>()
    /**
     * Starts as an empty MutableLiveData only so the var is initialised; the init block replaces
     * it with the repository's LiveData before any observer can attach.
     */
    var repositoryLiveData: LiveData<String?> = MutableLiveData()

    init {
        repositoryLiveData = repository.getLiveData()
    }
    /**
     * Check bluetooth permissions based on SDK version
     */
    fun hasBluetoothPermission(): Boolean {
        // Picks the permission pair by API level, with the when branches tested top to bottom: API
        // 31 (S) and up need BLUETOOTH_SCAN and BLUETOOTH_CONNECT, and API 28 to 30 need BLUETOOTH
        // and fine location.
        val sdkVersion = Build.VERSION.SDK_INT
        var permissionGranted = false
        when {
            sdkVersion >= Build.VERSION_CODES.S -> {
                permissionGranted = androidx.core.content.ContextCompat.checkSelfPermission(
                    application,
                    Manifest.permission.BLUETOOTH_SCAN
                ) == PackageManager.PERMISSION_GRANTED &&
                        androidx.core.content.ContextCompat.checkSelfPermission(
                            application,
                            Manifest.permission.BLUETOOTH_CONNECT
                        ) == PackageManager.PERMISSION_GRANTED
            }
            sdkVersion >= Build.VERSION_CODES.P -> {
                permissionGranted = androidx.core.content.ContextCompat.checkSelfPermission(
                    application,
                    Manifest.permission.BLUETOOTH
                ) == PackageManager.PERMISSION_GRANTED &&
                        androidx.core.content.ContextCompat.checkSelfPermission(
                            application,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
            }
            // Reached only below API 28, because P itself is taken by the previous branch; there
            // BLUETOOTH is paired with coarse location, and both checks must pass for true.
            sdkVersion <= Build.VERSION_CODES.P -> {
                permissionGranted = androidx.core.content.ContextCompat.checkSelfPermission(
                    application,
                    Manifest.permission.BLUETOOTH
                ) == PackageManager.PERMISSION_GRANTED &&
                        androidx.core.content.ContextCompat.checkSelfPermission(
                            application,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
            }
        }
        return permissionGranted
    }
    fun hasReadPhoneStatePermission(): Boolean {
        return androidx.core.content.ContextCompat.checkSelfPermission(
            application,
            Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Task to find contact name by number
     */
    suspend fun resolveContact(
        callerNumber: String?,
        nativeContactName: String?,
        nativeContactThumbnail: String?,
        isRegistered: Int,
        contactId: Long?,
        speedDial: Int,
        inCallScreen: InCallScreen
    ) {
        // A null, empty or literal "0" thumbnail means the caller was not resolved natively. In
        // that case the name is looked up by number first, with the repository's contact record as
        // the fallback. callerNumber must be non-null on this path or the !! throws.
        val resolvedNativeContactName: String? = if (nativeContactThumbnail.isNullOrEmpty() || nativeContactThumbnail == "0") {
            repository.getContactName(inCallScreen, callerNumber!!) ?: repository.findContact(inCallScreen, callerNumber).displayName()
        } else {
            nativeContactName
        }

        // Uses the same condition as the name, so name and thumbnail either both come from the
        // arguments or both come from the repository.
        val resolvedNativeContactThumbnail = if (nativeContactThumbnail.isNullOrEmpty() || nativeContactThumbnail == "0") {
            repository.findContact(inCallScreen, callerNumber).thumbnail().toString()
        } else {
            nativeContactThumbnail
        }

        // Only name and thumbnail are replaced; every other caller value passes through as
        // received, and the last argument is always null from here.
        repository.updateCallerInfo(
            callerNumber,
            resolvedNativeContactName,
            resolvedNativeContactThumbnail,
            isRegistered,
            contactId,
            speedDial,
            inCallScreen,
            null
        )
    }
    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun setFlag(flag: Boolean){
        liveData5.value = flag
    }
}
