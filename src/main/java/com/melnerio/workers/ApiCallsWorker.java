package com.melnerio.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker.Result;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import com.melnerio.retrofit.ApiCallsRef;

import repository.ContactRepository;

import core.AppComponent;

import sync.ApiCallsSyncCoroutine;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * WorkManager worker that hands the API sync off to a coroutine instead of running it on the
 * worker thread.
 */
public final class ApiCallsWorker extends Worker {

    public final ContactRepository repository;
    public final ApiCallsRef apiCalls;
    public final Context appContext;

    @EntryPoint
    @InstallIn(SingletonComponent.class)
    public interface ApiCallsEntryPoint {

    }

    public ApiCallsWorker(@NonNull Context context, @NonNull WorkerParameters workerParameters) {
        super(context, workerParameters);

        appContext = context;

        // The entry point is cast to AppComponent so both dependencies come from the singleton
        // graph; this cast fails if the generated component does not implement AppComponent.
        AppComponent appComponent = (AppComponent) EntryPointAccessors.fromApplication(context, ApiCallsWorker.ApiCallsEntryPoint.class);

        apiCalls = appComponent.apiCallsRefProvider.get();
        repository = appComponent.contactRepositoryProvider.get();
    }

    @NonNull
    @Override
    public final Result doWork() {
        // Starts the API sync in a background coroutine and reports success right away
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApiCallsSyncCoroutine(this, null));

        // Success is returned before the coroutine finishes, so WorkManager never sees or retries
        // a failed sync.
        Result result = new Result.Success(
                Data.EMPTY);
        return result;
    }

}
