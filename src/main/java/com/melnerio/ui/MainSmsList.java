/*
 * Shows the SMS threads that ManageSms returns in a RecyclerView, rebuilding the list on every
 * resume and again whenever the static handler gets a thread-list update. onResume loads the
 * threads, then passes that same list to updateThreadContactNames; an update message triggers a
 * fresh load. onStart and onStop keep MainActivity's shared activity counter in step.
 */
package com.melnerio.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.adapters.MainSmsListAdapter;
import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageSms;
import com.melnerio.model.SmsThread;
import com.melnerio.ui.databinding.MainSmsListBinding;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The SMS conversations, newest first; a row opens CustomSmsList, the button a new SMS.
 */
public class MainSmsList extends AppCompatActivity implements Handler.Callback {

    @Inject
    GtmUtils gtmUtils;
    @Inject
    ManageSms smsManager;

    /**
     * Receives SMS_THREADS_LIST_UPDATED when ManageSms renamed threads after contacts.
     */
    public static Handler handler;

    private MainSmsListBinding binding;
    /**
     * Starts empty so it is never null; loadThreads replaces it with a new copy each time rather
     * than changing it in place.
     */
    private ArrayList<SmsThread> threads = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainSmsListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        DaggerBuilder.getDaggerComponent(this).inject(this);
        // Bound to the main looper, so handleMessage always runs on the UI thread whatever thread
        // posts the message.
        handler = new Handler(Looper.getMainLooper(), this);

        binding.mainSmsList.setLayoutManager(new LinearLayoutManager(this));
        binding.newSms.setOnClickListener(v -> startActivity(new Intent(this, NewSms.class)));

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.sms);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the decrement in onStop; each start must be matched by a stop or the shared
        // count drifts.
        MainActivity.activities++;
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadThreads();
        smsManager.updateThreadContactNames(threads, this);
        gtmUtils.pushOpenScreenEvent(this, "sms_list");
    }

    private void loadThreads() {
        // Copying into a new ArrayList means later adds or removes on the collection getAllThreads
        // returned do not change what the adapter shows until the next load.
        threads = new ArrayList<>(smsManager.getAllThreads());
        binding.mainSmsList.setAdapter(new MainSmsListAdapter(threads, this));
        // An empty result shows the empty-messages view; a non-empty one hides it again after an
        // earlier empty load.
        binding.emptyMessages.setVisibility(threads.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        if (msg.what == ManageSms.SMS_THREADS_LIST_UPDATED) {
            loadThreads();
            return true;
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so no item reaches the superclass handling; only the home
        // arrow does anything.
        if (item.getItemId() == android.R.id.home) finish();
        return true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        MainActivity.activities--;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler = null;
    }
}
