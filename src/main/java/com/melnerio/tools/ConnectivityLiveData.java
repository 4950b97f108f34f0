/*
 * LiveData that reports true or false for network availability, and only while it has active
 * observers. Becoming active seeds the value from the current network and registers a network
 * callback. Becoming inactive unregisters the same callback, so registrations pair with the
 * LiveData's active periods.
 */
package com.melnerio.tools;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;

import androidx.lifecycle.LiveData;

public class ConnectivityLiveData extends LiveData<Boolean> {

    private final ConnectivityManager connectivityManager;

    public ConnectivityLiveData(Application application) {
        connectivityManager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    protected void onActive() {
        super.onActive();

        // Seeds the value when it becomes active. With no active network it posts false.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        postValue(activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and up the callback follows the system default network. Earlier versions
            // register with a request built with no added criteria.
            connectivityManager.registerDefaultNetworkCallback(callback);

        } else {
            NetworkRequest.Builder builder = new NetworkRequest.Builder();
            connectivityManager.registerNetworkCallback(builder.build(), callback);
        }
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        // Unregisters the same callback instance that onActive registered.
        connectivityManager.unregisterNetworkCallback(callback);
    }

    /**
     * The callbacks use postValue because they do not run on the main thread. Each event posts its
     * own value; values from several networks are not combined.
     */
    ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            postValue(true);
        }

        @Override
        public void onLost(Network network) {
            postValue(false);
        }
    };
}
