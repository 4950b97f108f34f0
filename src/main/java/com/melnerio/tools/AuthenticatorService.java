/*
 * Bound service that hands the account authenticator's binder to whoever binds it, and builds the
 * sync Account identity from string resources.
 */
package com.melnerio.tools;

import android.accounts.Account;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.tello.ui.R;

public class AuthenticatorService extends Service {

    private Authenticator mAuthenticator;

    @Override
    public void onCreate() {
        // Built in onCreate, which runs before onBind, so onBind has an authenticator to return.
        mAuthenticator = new Authenticator(this);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return mAuthenticator.getIBinder();
    }

    public static Account getAccount(Context context) {
        final String accountName = context.getString(R.string.app_name);
        final String accountType = context.getString(R.string.sync_account_type);
        // Name and type both come from resources, so calls with the same resources produce equal
        // Account values.
        return new Account(accountName, accountType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
