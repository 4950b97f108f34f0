/*
 * Reports the device's power-save state and a package's battery-optimization exemption as enums,
 * and can open the system request to exempt a package.
 * prepareIntentForWhiteListingOfBatteryOptimization chains the checks in order: permission, then
 * exemption state, then power-save state. It launches the request only when all three allow it.
 * Both state queries read PowerManager; when the manager is null they record an exception with
 * Crashlytics and return an error value instead of throwing.
 */
package com.melnerio.tools;

import static android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;

import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class PowerSaverHelper {

    /**
     * Besides ON and OFF, the values record why no reading was taken.
     */
    public enum PowerSaveState {
        ON,
        OFF,
        ERROR_GETTING_STATE,
        IRRELEVANT_OLD_ANDROID_API,
        IRRELEVANT_NEW_ANDROID_API
    }

    public enum WhiteListedInBatteryOptimizations {
        WHITE_LISTED,
        NOT_WHITE_LISTED,
        ERROR_GETTING_STATE,
        UNKNOWN_TOO_OLD_ANDROID_API_FOR_CHECKING,
        IRRELEVANT_OLD_ANDROID_API
    }

    /**
     * Only API 24 itself reads the real power-save mode. API 23 or lower returns the old-API
     * value, and 25 or higher returns the new-API value.
     */
    public PowerSaveState getPowerSaveState (Context context) {

        // On old API there is no power saving state.
        if (Build.VERSION.SDK_INT < 24) {
            return PowerSaveState.IRRELEVANT_OLD_ANDROID_API;
        }

        // Above API 24 the power saving state is treated as irrelevant.
        if (Build.VERSION.SDK_INT > 24) {
            return PowerSaveState.IRRELEVANT_NEW_ANDROID_API;
        }

        // Access to managers
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (powerManager == null) {
            FirebaseCrashlytics.getInstance().recordException(new Exception("Can't get power save state"));
            return PowerSaveState.ERROR_GETTING_STATE;
        }
        boolean isPowerSaveMode = powerManager.isPowerSaveMode();

        // Returns if the device power saving state is on or off
        return isPowerSaveMode ? PowerSaveState.ON : PowerSaveState.OFF;
    }

    /**
     * The query exists from API 23. It checks the package passed in, which need not be the calling
     * app.
     */
    public WhiteListedInBatteryOptimizations getIfAppIsWhiteListedFromBatteryOptimizations (Context context, String packageName) {

        // Too old API for checking
        if (Build.VERSION.SDK_INT < 23) {
            return WhiteListedInBatteryOptimizations.UNKNOWN_TOO_OLD_ANDROID_API_FOR_CHECKING;
        }

        // Access to managers
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (powerManager == null) {
            FirebaseCrashlytics.getInstance().recordException(new Exception("Can't get white list apps"));
            return WhiteListedInBatteryOptimizations.ERROR_GETTING_STATE;
        }
        // Any package name string is passed straight to PowerManager.
        boolean isWhiteListedFromBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(packageName);

        // Returns if the app is white listed from battery optimizations
        return isWhiteListedFromBatteryOptimizations ?
                WhiteListedInBatteryOptimizations.WHITE_LISTED :
                WhiteListedInBatteryOptimizations.NOT_WHITE_LISTED;
    }

    /**
     * Returns true only when it actually started the request activity.
     */
    public boolean prepareIntentForWhiteListingOfBatteryOptimization(Context context, String packageName) {
        // Check for permission
        int requestIgnoringBatteryOptimizationsPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        // Without the manifest permission nothing else is checked or launched, and the result is
        // false.
        if (requestIgnoringBatteryOptimizationsPermission == PackageManager.PERMISSION_DENIED) {
            return false;
        }

        // Check if already whitelisted
        WhiteListedInBatteryOptimizations state = getIfAppIsWhiteListedFromBatteryOptimizations(context, packageName);
        Intent intent = null;
        // Only NOT_WHITE_LISTED builds the intent; an exempt app, an error or a too-old API leaves
        // it null. The data URI is "package:" plus the name, for example
        // "package:com.example.app".
        if (state == WhiteListedInBatteryOptimizations.NOT_WHITE_LISTED) {
            intent = new Intent(ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).setData(Uri.parse("package:" + packageName));
        }

        // Request white listing only while power saving is on
        boolean ret = false;
        PowerSaveState powerSaveState = getPowerSaveState(context);
        // Only API 24 can report ON, so on every other version the request is never launched and
        // the result is false. For example, on API 24 with the permission, the package not exempt
        // and power save on, the intent is built, the activity started and true returned.
        if (powerSaveState == PowerSaveState.ON) {
            if (intent != null) {
                ret = true;
                context.startActivity(intent);
            }
        }

        return ret;
    }
}
