/*
 * Signs the user in and records the resulting session. authenticate chooses the sandbox or live
 * API key from a flag in "api_preferences", then launches an AuthenticateBlock coroutine on the IO
 * dispatcher. saveAuthenticationInfo writes the store, session and customer identifiers and the
 * PIN state into the "settings" preferences. authenticateWithDefaults is a static entry point that
 * swaps in default arguments chosen by bit flags before calling authenticate.
 */
package com.melnerio.ui.viewmodels;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageUI;
import com.melnerio.model.AuthenticationInfo;
import com.melnerio.model.SocialAccountInfo;
import com.melnerio.retrofit.ApiCallsRef;
import com.melnerio.tools.BaseClass;

import le.PermissionChecker;

import p2.AppLogger;

import pe.AuthenticateBlock;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class LoginViewModel extends ViewModel {

    public final ApiCallsRef apiCalls;
    public final PermissionChecker permissionChecker;
    public final ManageUI manageUI;
    public final GtmUtils gtmUtils;
    public final BaseClass baseClass;
    public final AppLogger loginStore;
    public final MutableLiveData loginState;

    public LoginViewModel(Application application, final ApiCallsRef apiCalls, final PermissionChecker permissionChecker, final ManageUI manageUI, final GtmUtils gtmUtils, final BaseClass baseClass, final AppLogger loginStore) {
        Intrinsics.checkNotNullParameter(apiCalls, "apiCalls");
        this.apiCalls = apiCalls;
        this.permissionChecker = permissionChecker;
        this.manageUI = manageUI;
        this.gtmUtils = gtmUtils;
        this.baseClass = baseClass;
        this.loginStore = loginStore;
        this.loginState = new MutableLiveData();
    }

    public static final void saveAuthenticationInfo(final LoginViewModel model, final Context context, final AuthenticationInfo info) {
        // Every key below is overwritten on each call, and nothing reaches storage until apply at
        // the end.
        final SharedPreferences.Editor editor = context.getSharedPreferences("settings", 0).edit();
        editor.putString("store_name", info.getStoreName());
        editor.putString("session_token", info.getSessionToken());
        editor.putString("customer_id", info.getCustomerId());
        editor.putString("store_id", info.getStoreId());
        Log.d("LoginViewModel", "saveAuthenticationInfo: CUSTOMER ID saved - " + info.getCustomerId() + " and StoreId - " + info.getStoreId());
        // The three cases differ. A null hasPin leaves has_pin and pending_order untouched. True
        // stores has_pin only. False stores has_pin and also the pending order.
        final Boolean hasPin = info.hasPin;
        if (hasPin != null) {
            final boolean booleanValue = hasPin;
            editor.putBoolean("has_pin", booleanValue);
            if (!booleanValue) {
                editor.putString("pending_order", info.getPendingOrder());
            }
        }
        // apply commits all the puts together and writes them asynchronously.
        editor.apply();
    }

    // Fills in the default account info and session token selected by the mask.
    public static void authenticateWithDefaults(final LoginViewModel model, final Context context, final String user, final String password, final String loginMethod, final SocialAccountInfo info, final int mask) {
        // Example: mask 0x10 replaces info with a new SocialAccountInfo, mask 0x20 passes an empty
        // token, and mask 0x30 does both. All other bits are ignored.
        model.authenticate(context, user, password, loginMethod, (mask & 0x10) != 0 ? new SocialAccountInfo() : info, (mask & 0x20) != 0 ? "" : null);
    }

    public final void authenticate(final Context context, final String user, final String password, final String loginMethod, final SocialAccountInfo socialAccountInfo, final String sessionToken) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(socialAccountInfo, "accountInfo");
        Intrinsics.checkNotNullParameter(sessionToken, "sessionToken");
        // The "sandbox" flag defaults to false, which selects "mobile_api"; only a stored true
        // selects "mobile_api_sandbox".
        final String api = context.getSharedPreferences("api_preferences", 0).getBoolean("sandbox", false) ? "mobile_api_sandbox" : "mobile_api";
        Log.d("LoginViewModel", "authenticate: ACTUAL API = ".concat(api));
        // Starts empty and is handed to the block; this method never reads it.
        final Ref.ObjectRef resultRef = new Ref.ObjectRef();
        // Returns immediately. Any outcome arrives later from the block, which receives this view
        // model, the credentials, the chosen API key and the session token.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AuthenticateBlock(resultRef, loginMethod, this, context, user, password, api, socialAccountInfo, sessionToken, null));
    }
}
