package com.melnerio.ui.viewmodels;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import bf.j0_2;
import bf.k0_2;

import com.melnerio.managers.ManageNotifications;
import com.melnerio.retrofit.ApiCallsRef;
import com.melnerio.ui.Settings;

import dh.i0_2;

import he.ContactRepository;

import p2.AppLogger;

import pe.ClearNotificationsBlock;
import pe.SetDialPadSoundBlock;
import pe.UnsubscribeNotificationBlock;

public final class SettingsViewModel extends ViewModel {
    public final ContactRepository repository;
    public final ManageNotifications manageNotifications;
    public final ApiCallsRef apiCalls;
    public final AppLogger settingsStore;

    public final MutableLiveData settingsState;
    public final MutableLiveData settingsError;
    public final MutableLiveData settingsSaved;

    public SettingsViewModel(Application app, final ContactRepository repository, final ManageNotifications manageNotifications, final ApiCallsRef apiCalls, final AppLogger settingsStore) {
        j0_2.r(repository, "repository");
        j0_2.r(apiCalls, "apiCalls");
        this.repository = repository;
        this.manageNotifications = manageNotifications;
        this.apiCalls = apiCalls;
        this.settingsStore = settingsStore;
        this.settingsState = new MutableLiveData();
        this.settingsError = new MutableLiveData();
        this.settingsSaved = new MutableLiveData();
    }

    public final void setDialPadSound(final Settings settings, final boolean enabled) {
        // The flag is logged before the block runs, so the log shows the value requested, not the
        // saved result.
        Log.d("DEBUG_LOG", "setDialPadSound:" + enabled);
        k0_2.s(j0_2.b(i0_2.b), null, new SetDialPadSoundBlock(settings, this, null, enabled), 3);
    }

    public final void unsubscribeNotifications(final Context context, final boolean showCountdown) {
        j0_2.r(context, "context");
        // Clearing runs in the view model scope and is cancelled with it, while unsubscribing runs
        // in a separate scope; the two are launched independently, so their order of completion is
        // not fixed.
        k0_2.s(ViewModelKt.getViewModelScope(this), null, new ClearNotificationsBlock(this, null), 3);
        k0_2.s(j0_2.b(i0_2.b), null, new UnsubscribeNotificationBlock(context, this, "unsubscribeNotificationToken", null, showCountdown), 3);
    }
}
