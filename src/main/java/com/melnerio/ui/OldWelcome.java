/*
 * Fills a notice screen once in onCreate. It shows the store name from the private "settings"
 * preferences and the optional "email" extra. It also shows a description formatted with the store
 * domain and rendered as HTML by Useful. Each onResume logs an "old_welcome" screen-open event.
 */
package com.melnerio.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.gtm.GtmUtils;
import com.melnerio.tools.Useful;
import com.melnerio.ui.databinding.OldWelcomeBinding;

import javax.inject.Inject;

/**
 * "Account created" notice, shown after sign-up (with the "email" extra) or by Welcome when the
 * server sent no buttons (no extra, so the email block is hidden).
 */
public class OldWelcome extends AppCompatActivity {

    @Inject
    GtmUtils gtmUtils;
    @Inject
    Useful useful;
    private OldWelcomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OldWelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before useful is read below and before onResume reads gtmUtils; until then both
        // fields are null.
        DaggerBuilder.getDaggerComponent(this).inject(this);

        SharedPreferences settings = getSharedPreferences("settings", MODE_PRIVATE);
        binding.oldWelcomeStoreName.setText(settings.getString("store_name", getString(R.string.def_store_name)));

        String email = getIntent().getStringExtra("email");
        // A null or empty extra hides the whole holder; GONE also frees its space.
        if (email == null || email.isEmpty()) binding.cacEmailHolder.setVisibility(View.GONE);
        else binding.cacEmail.setText(email);

        String description = String.format(getString(R.string.old_welcome_description), getString(R.string.def_store_domain));
        binding.oldWelcomeDescription.setText(useful.fromHtml(description));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen logs the event again.
        gtmUtils.pushOpenScreenEvent(this, "old_welcome");
    }
}
