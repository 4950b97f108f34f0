/*
 * Activity for one conversation. onCreate injects its dependencies, normalises the "number" extra
 * and prefills the compose box from "content_sms". Each onResume reloads the messages for that
 * number and asks ManageSms to check the pending ones. ManageSms replies on the static handler.
 * handleMessage reloads the list and, when the reply asks for it and the screen is running,
 * schedules the next check after CHECK_PENDING_DELAY_MS. This forms a polling loop that stops once
 * running is false or a reply asks for no further check.
 */
package com.melnerio.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melnerio.AbstractClasses.ComposeNewSms;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.adapters.CustomSmsListAdapter;
import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.managers.ManageSms;
import com.melnerio.model.SmsClass;
import com.melnerio.tools.WriteLog;
import com.melnerio.ui.databinding.CustomSmsListBinding;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * One SMS conversation, opened with the extra "number", with a compose bar that sends to that
 * number. Messages still pending at the server are checked again while the screen is shown.
 */
public class CustomSmsList extends ComposeNewSms implements Handler.Callback {

    /**
     * Delay between two status checks of pending messages.
     */
    private static final long CHECK_PENDING_DELAY_MS = 10000;

    @Inject
    GtmUtils gtmUtils;
    @Inject
    ManageSms smsManager;
    @Inject
    ManageNumbers numbersManager;
    @Inject
    WriteLog writeLog;

    /**
     * Receives CUSTOM_SMS_LIST_UPDATED (obj: Boolean, check again) from ManageSms.
     */
    public static Handler handler;

    private CustomSmsListBinding binding;
    private final ArrayList<SmsClass> smsList = new ArrayList<>();
    private CustomSmsListAdapter adapter;

    @Override
    protected View getViewBinding() {
        binding = CustomSmsListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerBuilder.getDaggerComponent(this).inject(this);
        // Bound to the main looper so that loadSms and the view updates in handleMessage run on
        // the UI thread, from whichever thread a message is posted.
        handler = new Handler(Looper.getMainLooper(), this);

        // number and formattedNumber are inherited from ComposeNewSms; the cleaned number is the
        // key used for loading and sending.
        number = numbersManager.cleanNumber(getIntent().getStringExtra("number"));
        formattedNumber = numbersManager.formatNumber(number);
        String content = getIntent().getStringExtra("content_sms");
        if (content != null) bodyET.setText(content);

        adapter = new CustomSmsListAdapter(smsList, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short conversation anchored at the bottom of the list, as
        // in a chat.
        layoutManager.setStackFromEnd(true);
        binding.customSmsList.setLayoutManager(layoutManager);
        binding.customSmsList.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set before the first check, so that check's reply can schedule the next one.
        running = true;
        loadSms();
        smsManager.checkPendingSmsStatus(this);
        gtmUtils.pushOpenScreenEvent(this, "custom_sms_list");
    }

    private void loadSms() {
        smsList.clear();
        smsList.addAll(smsManager.getAllSmsByNumber(number, this));
        adapter.notifyDataSetChanged();
        // Scrolls to the newest message, which is last in the list. It is skipped when the list is
        // empty, because position -1 is not valid.
        if (!smsList.isEmpty()) binding.customSmsList.scrollToPosition(smsList.size() - 1);
    }

    @Override
    protected void sendSMS(String smsBody) {
        smsManager.sendSms(number, smsBody, this);
        // Reloading at once shows whatever ManageSms has stored by the time sendSms returns; later
        // status changes arrive through the handler.
        bodyET.setText("");
        loadSms();
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        if (msg.what == ManageSms.CUSTOM_SMS_LIST_UPDATED) {
            loadSms();
            // running is checked both here, before posting, and again when the delay ends, so a
            // screen that stopped in between makes no further request.
            if ((Boolean) msg.obj && running) {
                handler.postDelayed(() -> {
                    if (running) smsManager.checkPendingSmsStatus(this);
                }, CHECK_PENDING_DELAY_MS);
            }
            return true;
        }
        // Other what values return false, so the Handler handles them itself.
        return false;
    }

    /**
     * Does nothing here; the recipient is the fixed number taken from the extra.
     */
    @Override
    protected void showSelectContactsOptions() {

    }

    @Override
    protected Activity getLocalActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference so ManageSms cannot post to the handler of a destroyed
        // screen. A delayed check that is already queued still runs its lambda, which is guarded
        // by running.
        handler = null;
    }
}
