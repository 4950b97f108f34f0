/*
 * Applies settings changes in the background. setDialPadSound launches a SetDialPadSoundBlock on
 * the IO dispatcher with the settings screen and the new value. unsubscribeNotifications starts
 * two coroutines: one clears notifications in the view model's own scope, and the other
 * unsubscribes the token on the IO dispatcher. The repository, notification manager, API client,
 * logger and the state, error and saved LiveData are public fields that the blocks can reach.
 */
package com.melnerio.ui.viewmodels;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.melnerio.managers.ManageNotifications;
import com.melnerio.retrofit.ApiCallsRef;
import com.melnerio.ui.Settings;

import repository.ContactRepository;

import p2.AppLogger;

import pe.ClearNotificationsBlock;
import pe.SetDialPadSoundBlock;
import pe.UnsubscribeNotificationBlock;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SettingsViewModel extends ViewModel {
    public final ContactRepository repository;
    public final ManageNotifications manageNotifications;
    public final ApiCallsRef apiCalls;
    public final AppLogger settingsStore;

    public final MutableLiveData settingsState;
    public final MutableLiveData settingsError;
    public final MutableLiveData settingsSaved;

    public SettingsViewModel(Application app, final ContactRepository repository, final ManageNotifications manageNotifications, final ApiCallsRef apiCalls, final AppLogger settingsStore) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(apiCalls, "apiCalls");
        this.repository = repository;
        this.manageNotifications = manageNotifications;
        this.apiCalls = apiCalls;
        this.settingsStore = settingsStore;
        this.settingsState = new MutableLiveData();
        this.settingsError = new MutableLiveData();
        this.settingsSaved = new MutableLiveData();
    }

    public final void setDialPadSound(final Settings settings, final boolean enabled) {
        // Logs the requested value before launching; the launch itself returns at once.
        Log.d("DEBUG_LOG", "setDialPadSound:" + enabled);
        // A new IO scope is built per call, separate from viewModelScope, so this work keeps
        // running after the view model is cleared.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetDialPadSoundBlock(settings, this, null, enabled));
    }

    public final void unsubscribeNotifications(final Context context, final boolean showCountdown) {
        Intrinsics.checkNotNullParameter(context, "context");
        // viewModelScope runs on the main dispatcher and is cancelled when the view model is
        // cleared. The two launches are independent, so neither is guaranteed to finish before the
        // other.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearNotificationsBlock(this, null));
        // The fixed string, the context and showCountdown go to the block, and this coroutine is
        // not tied to the view model's lifetime.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnsubscribeNotificationBlock(context, this, "unsubscribeNotificationToken", null, showCountdown));
    }
}
