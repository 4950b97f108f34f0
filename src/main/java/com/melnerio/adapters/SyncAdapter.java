/*
 * Runs the contacts sync: each pass refreshes the device address-book contacts through
 * ManageContacts and reports its duration to GtmUtils, while a cancelled sync reports its own
 * event. Both collaborators are injected in the constructor, so they are set before any sync
 * callback runs.
 */
package com.melnerio.adapters;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;

import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageContacts;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SyncAdapter extends AbstractThreadedSyncAdapter {

    @Inject
    GtmUtils gtmUtils;

    @Inject
    ManageContacts contactsManager;
    public SyncAdapter(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
        DaggerBuilder.getDaggerComponent(context).inject(this);
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {
        long startTime = System.currentTimeMillis();

            // Runs on the worker thread AbstractThreadedSyncAdapter provides, keeping this work
            // off the main thread.
            contactsManager.updateNativeAddressBookContacts(getContext());


        long endTime = System.currentTimeMillis();

        long duration = endTime - startTime;
        // Truncates to whole seconds, so a 2999 ms pass is reported as 2.
        long durationInSeconds = TimeUnit.MILLISECONDS.toSeconds(duration);

        gtmUtils.pushSyncEvent(getContext(), durationInSeconds);
    }

    @Override
    public void onSyncCanceled() {
        gtmUtils.pushCustomEvent("ContactsSyncCanceled", getContext());
    }
}
