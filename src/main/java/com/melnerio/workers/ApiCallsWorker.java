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

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * WorkManager worker that runs the API sync in a coroutine on the IO dispatcher and waits for it.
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
        // Runs the API sync and reports success only once it has finished; a failed sync is retried
        try {
            BuildersKt.runBlocking(Dispatchers.getIO(), new ApiCallsSyncCoroutine(this, null));
        } catch (Exception e) {
            return Result.retry();
        }

        Result result = new Result.Success(
                Data.EMPTY);
        return result;
    }

}
