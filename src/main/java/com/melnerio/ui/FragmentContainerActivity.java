/*
 * Shows the contacts layout under an action bar whose up button closes the activity, and ties the
 * activity to a lazily built ActivityComponentProvider. onCreate delegates to initComponent, which
 * runs the platform onCreate and then fetches a SavedStateHolder. onDestroy delegates to
 * releaseComponent, which runs the platform onDestroy and then clears that holder's extras.
 * generatedComponent reads from the provider, and the default view-model factory is wrapped by
 * HiltFactories.activityFactory.
 */
package com.melnerio.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tello.ui.R;

import compat.ActivityContextListener;

import factories.HiltFactories;

import generated.ComponentHolder;

import hilt.ActivityComponentProvider;
import hilt.SavedStateHolder;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentContainerActivity extends AppCompatActivity implements ComponentHolder {
    /**
     * Volatile so the unlocked first null check in getComponentManager sees a fully published
     * provider.
     */
    public volatile ActivityComponentProvider componentManager;

    public SavedStateHolder savedStateHolder;
    public final Object componentLock;
    public boolean injected;

    public FragmentContainerActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor so it runs when the context becomes available inside
        // super.onCreate, ahead of the rest of onCreate.
        addOnContextAvailableListener(new ActivityContextListener(this, 12));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // initComponent calls super.onCreate, so the content view is set only after the platform
        // setup has run.
        initComponent(bundle);
        setContentView(R.layout.activity_fragment_container);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getString(R.string.contacts));
        }
    }

    @Override
    public final void onDestroy() {
        releaseComponent();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // The up arrow finishes the activity, yet the item is still passed on to super.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    // Created lazily with double-checked locking.
    public final ActivityComponentProvider getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second check under the lock keeps two racing threads from each creating a
                // provider.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentProvider(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void initComponent(Bundle bundle) {
        super.onCreate(bundle);
        // When the application is not a ComponentHolder, savedStateHolder stays null, which the
        // null check in releaseComponent tolerates.
        if (getApplication() instanceof ComponentHolder) {
            SavedStateHolder holder = getComponentManager().getSavedStateHolder();
            this.savedStateHolder = holder;
            // An invalid holder still needs the default creation extras.
            if (holder.isInvalid()) {
                this.savedStateHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    public final void releaseComponent() {
        super.onDestroy();
        SavedStateHolder holder = this.savedStateHolder;
        if (holder != null) {
            holder.extras = null;
        }
    }
}
