/*
 * Answers connectivity questions through the system ConnectivityManager and scans local network
 * interfaces to report which IP versions the device has. The constructor stores the context and
 * injects the log writer used by logNetworkSpeed and getLocalAddress. Methods marked for API 23
 * read the active Network and its capabilities, while the others use the older NetworkInfo.
 * isConnectedAllApi chooses between the two by SDK level.
 */
package com.melnerio.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.melnerio.Dagger.DaggerBuilder;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import javax.inject.Inject;

public class Connectivity {

    @Inject
    WriteLog writeLog;

    private Context mContext;

    public Connectivity(Context context) {
        mContext = context;

        // Inject the dependencies
        DaggerBuilder.getDaggerComponent(context).inject(this);
    }

    private NetworkInfo getNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context
                .CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, and isConnected and
        // isConnectedMobile treat null as not connected.
        return cm.getActiveNetworkInfo();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean isConnectedLatestApi(Context context) {
        // Only checks that an active Network exists; its capabilities are not consulted.
        return getActiveNetwork(context) != null;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private Network getActiveNetwork(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        Network activeNetwork = connectivityManager.getActiveNetwork();
        return activeNetwork;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void logNetworkSpeed(Context context) {
        // Nothing is logged when the capabilities are null.
        NetworkCapabilities networkCapabilities = getNetworkCapabilities(context);
        if (networkCapabilities != null) {
            int downSpeed = networkCapabilities.getLinkDownstreamBandwidthKbps();
            int upSpeed = networkCapabilities.getLinkUpstreamBandwidthKbps();
            // The values are the system's bandwidth estimates. For example, 20000 down and 5000 up
            // gives "Down speed - 20000kbps", then " Up speed - 5000kbps" on a second line.
            String message = "Down speed - " + downSpeed + "kbps\n Up speed - " + upSpeed + "kbps";
            // The log is tagged with the class of the passed context, not with Connectivity.
            writeLog.printLog(context, message, context.getClass());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public String getNetworkType(Context context) {

        // Stays empty when the network has neither a Wi-Fi nor a cellular transport, for example
        // Ethernet. Wi-Fi is checked first, so a network that reports both transports gives
        // "Wifi".
        String networkType = "";
        NetworkCapabilities networkCapabilities = getNetworkCapabilities(context);
        if (networkCapabilities != null) {
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                networkType = "Wifi";
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                networkType = "Cellular";
            }
        } else {
            // With no capabilities this error text is returned in place of a type. Callers
            // therefore see three kinds of result: a type, an empty string, or this message.
            networkType = "Can not get Network Capabilities!";
            Log.d("NETWORK", "Network capabilities are - " + networkType);
        }

        return networkType;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private NetworkCapabilities getNetworkCapabilities(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // Reads the capabilities of the current active network, looked up again on each call.
        return connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
    }

    public boolean isConnected(Context context) {
        NetworkInfo netInfo = getNetworkInfo(context);
        // Requires a non-null NetworkInfo that is fully connected; a network that is only
        // connecting gives false.
        return netInfo != null && netInfo.isConnected();
    }

    public boolean isConnectedAllApi(Context context) {
        boolean isConnected = isConnected(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and up, the legacy result is still computed and is then replaced by
            // whether an active Network exists.
            isConnected = isConnectedLatestApi(context);
        }
        return isConnected;
    }

    public boolean isConnectedMobile(Context context) {
        NetworkInfo netInfo = getNetworkInfo(context);
        // True only for a connected network of mobile type. Wi-Fi or no network gives false.
        return netInfo != null && netInfo.isConnected()
                && netInfo.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /**
     * Check if the given host address is an IPv6 address
     *
     * @param address
     * @return true if the address is IPv6
     */
    public boolean isIPv6(String address) {
        if (!address.contains(".")) {
            return true;
        }
        return false;
    }

    /**
     * Get the current network IP
     *
     * @return IP version: IPv6 only, IPv4 only, both or can not get the IP
     */
    public String getLocalAddress() {
        boolean hasV6 = false;
        boolean hasV4 = false;
        try {
            for (NetworkInterface niInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(niInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress()) {
                        if (isIPv6(address.getHostAddress())) {
                            hasV6 = true;
                        } else {
                            hasV4 = true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // An exception ends the scan, but flags already set are kept and still decide the
            // result.
            writeLog.printLog(mContext, "Can't get IP version", Connectivity.class);
        }

        String dualStackStatus = "";
        if (hasV4 && !hasV6) {
            dualStackStatus = "IPv4 only";
        } else if (!hasV4 && hasV6) {
            dualStackStatus = "IPv6 only";
        } else if (hasV4 && hasV6) {
            dualStackStatus = "both IPv4 and IPv6";
        } else {
            // Reached when no non-loopback address was seen, including when the scan failed before
            // finding any.
            dualStackStatus = "Can't get the IP";
        }
        return dualStackStatus;
    }
}
