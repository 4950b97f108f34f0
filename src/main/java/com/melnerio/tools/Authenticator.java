/*
 * Account authenticator that refuses every request to add an account and records an analytics
 * event when the system asks whether an account may be removed. The constructor keeps the context
 * and has the Dagger component fill the analytics helper, which getAccountRemovalAllowed uses.
 * addAccount shows a toast through a handler and returns an error bundle. The other callbacks
 * return null.
 */
package com.melnerio.tools;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.gtm.GtmUtils;
import com.tello.ui.R;

import javax.inject.Inject;

public class Authenticator extends AbstractAccountAuthenticator {

    /**
     * Created with no looper argument, so it is bound to the looper of the thread that constructs
     * the authenticator. addAccount posts its toast through it, so the toast is shown on that
     * thread rather than on the thread that runs the callback.
     */
    private final Handler handler = new Handler();

    private Context receivedContext;

    @Inject
    GtmUtils gtmUtils;

    Authenticator (Context context) {
        super(context);
        this.receivedContext = context;
        // Injection happens in the constructor, so gtmUtils is set before any callback such as
        // getAccountRemovalAllowed can reach it.
        DaggerBuilder.getDaggerComponent(context).inject(this);
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse r, String s) {
        return null;
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse accountAuthenticatorResponse, String s,
                             String s1, String[] strings, Bundle bundle)
            throws NetworkErrorException {

        // The same string is shown to the user and returned as the error message, so one resource
        // controls both.
        final String message = receivedContext.getString(R.string.unable_to_add_new_account);

        // don't allow adding any accounts
        handler.post(new Runnable() {

            @Override
            public void run() {
                Toast.makeText(receivedContext, message, Toast.LENGTH_SHORT).show();
            }
        });

        final Bundle bundle1 = new Bundle();
        // A bundle carrying KEY_ERROR_CODE reports the request to the AccountManager caller as
        // failed. The code is the fixed value 1, whatever arguments were passed.
        bundle1.putInt(AccountManager.KEY_ERROR_CODE, 1);
        bundle1.putString(AccountManager.KEY_ERROR_MESSAGE, message);
        return bundle1;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse accountAuthenticatorResponse,
                                     Account account, Bundle bundle)
            throws NetworkErrorException {
        return null;
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse accountAuthenticatorResponse, Account
            account, String s, Bundle bundle)
            throws NetworkErrorException {
        return null;
    }

    @Override
    public String getAuthTokenLabel(String s) {
        return null;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse accountAuthenticatorResponse,
                                    Account account, String s, Bundle bundle)
            throws NetworkErrorException {
        return null;
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse accountAuthenticatorResponse,
                              Account account, String[] strings) throws NetworkErrorException {
        return null;
    }

    @Override
    public Bundle getAccountRemovalAllowed(@Nullable AccountAuthenticatorResponse response, @Nullable Account account) throws NetworkErrorException {
        // Log Analytics
        gtmUtils.pushCustomEvent("ContactsSyncAccRemoved", receivedContext);
        // The event is pushed before delegating, so every removal query is logged. The superclass
        // still decides whether removal is allowed.
        return super.getAccountRemovalAllowed(response, account);
    }
}
