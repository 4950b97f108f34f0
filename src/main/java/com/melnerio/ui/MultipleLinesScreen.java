/*
 * Lists the account's lines from the bundle in the intent and, on continue, calls the inherited
 * authenticate with the chosen number. onCreate resets the static selection first, so a choice
 * from an earlier showing cannot carry over, and MultipleLinesAdapter then writes the new choice
 * there. Which credentials go with the number depends on what the bundle held: a password, a
 * session token with its login type, or neither.
 */
package com.melnerio.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melnerio.AbstractClasses.SocialLoginActivity;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.adapters.MultipleLinesAdapter;
import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageUI;
import com.melnerio.model.NumberAlias;
import com.melnerio.model.SocialAccountInfo;
import com.melnerio.tools.BaseClass;
import com.melnerio.tools.WriteLog;
import com.melnerio.ui.databinding.MultipleLinesBinding;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Shown when the server answers "multiple_numbers": lists the account's lines and logs in again
 * with the chosen one, by password or by the session/social token the first login used. The
 * selection lives in the static fields, set by MultipleLinesAdapter.
 */
public class MultipleLinesScreen extends SocialLoginActivity {

    /**
     * -1 and null mean nothing is chosen; clearSession restores both, and onClick_continue checks
     * only selectedPhoneNr.
     */
    public static int selectedIndex = -1;
    public static String selectedPhoneNr;
    @Inject
    ManageUI UIManager;
    @Inject
    BaseClass baseClass;
    @Inject
    GtmUtils gtmUtils;
    @Inject
    WriteLog writeLog;
    /**
     * Read from the bundle in onCreate; all three stay null when the intent has no bundle, which
     * sends continue to the accountInfo branch.
     */
    String password, loginToken, loginType;
    private MultipleLinesBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerBuilder.getDaggerComponent(this).inject(this);
        clearSession(false);

        ArrayList<NumberAlias> numbers = null;
        Bundle bundle = getIntent().getBundleExtra("multiple_lines_bundle");
        if (bundle != null) {
            numbers = bundle.getParcelableArrayList("multiple_numbers_list");
            password = bundle.getString("password");
            loginToken = bundle.getString("loginToken");
            loginType = bundle.getString("loginType");
        }
        // binding is assigned only in getViewBinding, which must already have run for this line to
        // work.
        binding.multipleLinesList.setLayoutManager(new LinearLayoutManager(this));
        binding.multipleLinesList.setAdapter(new MultipleLinesAdapter(this, numbers));
        // A null or empty list shows the empty view; the adapter is still set, with whatever
        // numbers holds.
        if (numbers == null || numbers.isEmpty()) binding.multipleLinesEmpty.setVisibility(View.VISIBLE);
        binding.multipleLinesButton.setOnClickListener(v -> onClick_continue());
    }

    @Override
    protected void onResume() {
        super.onResume();
        gtmUtils.pushOpenScreenEvent(this, "multiple_lines");
    }

    private void onClick_continue() {
        // processing comes from the base class; while it is set, taps on continue do nothing.
        if (processing) return;
        if (selectedPhoneNr == null) {
            Toast.makeText(this, getString(R.string.multiple_lines_choose), Toast.LENGTH_SHORT).show();
            return;
        }
        writeLog.printLog(this, "Line chosen: " + selectedPhoneNr, MultipleLinesScreen.class);
        binding.multipleLinesSpinner.setVisibility(View.VISIBLE);
        // A non-null password wins even when empty: a password of "" still takes this branch, with
        // a fresh SocialAccountInfo.
        if (password != null) {
            authenticate(selectedPhoneNr, password, new SocialAccountInfo(), "", false);
        } else if (loginToken == null || loginToken.isEmpty()) {
            // A Facebook or Google login has no session token; its provider token is still in
            // the shared accountInfo.
            authenticate(selectedPhoneNr, "", accountInfo, "", false);
        } else {
            // Only a non-empty loginToken reaches here; it is sent with a new SocialAccountInfo of
            // the saved login type and the flag set to true.
            SocialAccountInfo info = new SocialAccountInfo();
            info.setType(loginType);
            authenticate(selectedPhoneNr, "", info, loginToken, true);
        }
    }

    @Override
    protected void hideSpinner() {
        binding.multipleLinesSpinner.setVisibility(View.GONE);
    }

    /**
     * showDialog is ignored; only the line selection is reset.
     */
    @Override
    protected void clearSession(boolean showDialog) {
        selectedIndex = -1;
        selectedPhoneNr = null;
    }

    @Override
    protected View getViewBinding() {
        // Inflates a new binding on each call and keeps it in the field that onCreate and
        // hideSpinner use.
        binding = MultipleLinesBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.multiple_lines;
    }

    @Override
    protected Activity getLocalActivity() {
        return this;
    }
}
