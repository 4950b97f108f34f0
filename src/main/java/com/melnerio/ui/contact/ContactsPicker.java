package com.melnerio.ui.contact;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.lifecycle.ViewModelLazy;

import bf.j0_2;
import bf.k0_2;

import com.melnerio.ui.MainActivity;
import com.tello.ui.R;

import dh.i0_2;

import fe.BaseActivity;
import fe.ExtrasLambda;

import h.x0_2;

import je.GtmUtils;

import l1.a_2;
import l1.t0_2;

import me.OwnerLambda;

import ne.PermissionResultBlock;

import ug.r_2;

public final class ContactsPicker extends BaseActivity {

    /**
     * Static, so the flag read from the launching intent is shared by every picker instance and
     * keeps its last value when a later intent has no extras.
     */
    public static boolean multipleChoice;

    public final ViewModelLazy viewModel = new ViewModelLazy(
            r_2.a(ContactsViewModel.class),
            new OwnerLambda(this, 23),
            new OwnerLambda(this, 22),
            new ExtrasLambda(this, 26)
    );

    public GtmUtils gtmUtils;

    public ContactsPicker() {
        super(25);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_parent);
        final x0_2 supportActionBar = u();
        if (supportActionBar != null) {
            supportActionBar.P(true);
            supportActionBar.R(R.string.contacts);
        }
        // With no extras, multipleChoice is left as it was and is not reset to false.
        if (getIntent().getExtras() != null) {
            final Bundle arguments = getIntent().getExtras();
            j0_2.o(arguments);
            multipleChoice = arguments.getBoolean("multipleChoice");
        }

        final t0_2 supportFragmentManager = M.t();
        final a_2 backStackRecord = new a_2(supportFragmentManager);
        final Handler ui_handler = ContactsList.uiHandler;
        // The flag is read into a local before the fragment is built, so the fragment arguments
        // carry the value as it was at this point.
        final boolean c = multipleChoice;
        final ContactsList fragment = new ContactsList();

        final Bundle fragmentArguments = new Bundle();
        // Both flags go to the list fragment through its arguments, under keys that differ from
        // the intent extra name "multipleChoice".
        fragmentArguments.putBoolean("is_picker", true);
        fragmentArguments.putBoolean("multiple_choice", c);
        fragment.Y(fragmentArguments);
        backStackRecord.e(R.id.fragment_container, fragment, null, 2);
        backStackRecord.d(false);
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        j0_2.r(menu, "menu");
        final MenuInflater getMenuInflater = this.getMenuInflater();
        j0_2.q(getMenuInflater, "getMenuInflater(...)");
        getMenuInflater.inflate(R.menu.menu_action, menu);
        menu.findItem(R.id.menu_item).setTitle(this.getString(R.string.btn_add));
        return true;
    }

    @Override
    public final void onRequestPermissionsResult(
            final int i,
            final String[] permissions,
            final int[] grantResults) {
        j0_2.r(permissions, "permissions");
        j0_2.r(grantResults, "grantResults");

        final ContactsViewModel viewModel = (ContactsViewModel) this.viewModel.getValue();
        // Only request code 1 is handled; results for any other code are dropped without effect.
        if (i == 1) {
            k0_2.s(j0_2.b(i0_2.b), null, new PermissionResultBlock(grantResults, viewModel, this, null), 3);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Incremented in onResume but decremented in onStop, so the pair is not symmetric across
        // pause without stop.
        MainActivity.visibleActivityCount++;
        // gtmUtils must be set before the first resume; when it is null, this branch throws
        // instead of tracking.
        if (this.gtmUtils == null) {
            j0_2.g0("gtmUtils");
            throw null;
        }
        GtmUtils.trackScreen(this, "contacts_picker_list", false);
    }

    @Override
    public final void onStop() {
        super.onStop();
        MainActivity.visibleActivityCount--;
    }
}
