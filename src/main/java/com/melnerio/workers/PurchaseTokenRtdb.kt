/*
 * Copies purchase tokens saved in the local database to Firebase Realtime Database as a background
 * work task. Dependencies come from the Hilt singleton component in init, and doWork launches
 * uploadPurchaseTokens on a new IO coroutine scope. That method writes each saved token under
 * "Purchase Tokens", then the user id read by fileReader, then "tokens".
 */
package com.melnerio.workers

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.melnerio.model.PurchaseTokenObject
import com.melnerio.retrofit.ApiCallsRef
import repository.ContactRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import core.EntryPointComponent
import core.FileReader
import logging.AppLogger

class PurchaseTokenRtdb(
    private val context: Context,
    workerParameters: WorkerParameters
) :
    Worker(context, workerParameters) {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface PurchaseTokenRtdbEntryPoint : EntryPointComponent

    private val fileReader: FileReader
    private val databaseRepository: ContactRepository
    private val logger: AppLogger

    init {
        val hiltEntryPoint =
            EntryPointAccessors.fromApplication(context, PurchaseTokenRtdbEntryPoint::class.java) as EntryPointComponent
        val apiCallsRef: ApiCallsRef = hiltEntryPoint.apiCallsRef.get()
        databaseRepository = hiltEntryPoint.contactRepository.get()
        fileReader = hiltEntryPoint.fileReader()
        logger = hiltEntryPoint.logger()
    }

    /**
     * Success is returned once the upload is launched, before any token is read or written.
     */
    override fun doWork(): Result {
        CoroutineScope(Dispatchers.IO).launch {
            uploadPurchaseTokens(PurchaseTokenRtdb@ this@PurchaseTokenRtdb)
        }
        return Result.success()
    }

    private suspend fun uploadPurchaseTokens(purchaseTokenRtdb: PurchaseTokenRtdb) {
        val db = FirebaseDatabase.getInstance().reference
        var myRef: DatabaseReference
        val userToken = purchaseTokenRtdb.fileReader.getUserId(purchaseTokenRtdb.context)
        myRef = db.child("Purchase Tokens")
        val savedTokens =
            withContext(Dispatchers.IO) { purchaseTokenRtdb.databaseRepository.getPurchaseTokens() }
        // The path is Purchase Tokens/<userId>/tokens; an empty token list leaves it unwritten.
        val tokensRef = myRef
            .child(userToken)
            .child("tokens")
        for (token in savedTokens) {
            // Rebuilds each stored row as a PurchaseTokenObject in constructor order, passing null
            // for the ninth argument.
            val purchaseTokenObject = PurchaseTokenObject(
                token.purchaseToken,
                token.productId,
                token.timeSaved,
                token.wasSentToServer,
                token.setToServerTime,
                token.customerId,
                token.storeId,
                token.appVersion,
                null,
                token.sessionToken
            )
            // Each token is keyed by its timeSaved, so two tokens with the same timeSaved write to
            // one node and the later setValue replaces the earlier one; the writes are not
            // awaited.
            tokensRef
                .child(token.timeSaved.toString())
                .setValue(purchaseTokenObject)
        }
    }
}
