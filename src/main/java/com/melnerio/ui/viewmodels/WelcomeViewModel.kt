package com.melnerio.ui.viewmodels

import account.UserManager
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melnerio.model.PurchaseTokenObject
import com.melnerio.model.ResultCreateGoogleOrder
import com.melnerio.retrofit.ApiCallsRef
import data.ContactRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * ViewModel for WelcomeScreen - Handles purchase verification
 */

class WelcomeViewModel constructor(
    private val application: Application,
    private val apiCalls: ApiCallsRef,
    private val userManager: UserManager,
    private val logger: AppLogger,
    private val repository: ContactRepository
) : ViewModel() {

    private val purchaseTokenLiveData = MutableLiveData<PurchaseTokenObject>()
    private val orderLiveData = MutableLiveData<ResultCreateGoogleOrder>()
    private val statusLiveData = MutableLiveData<Any>()

    /**
     * Looks up the stored purchase token for the given order number.
     *
     * @param orderNumber The order number whose token is looked up.
     */
    suspend fun getPurchaseTokenById(orderNumber: String): PurchaseTokenObject? {
        val tokenById = repository.getPurchaseTokenById(orderNumber)
        // The token may be null when no purchase matches the order number.
        tokenById.let {
            Log.d("WelcomeViewModel", "getPurchaseTokenById: Token found = $it")

            return it
        }
    }

    /**
     * Starts the verification of the purchase for the given order number in the background.
     *
     * @param orderNumber The associated order ID or reference.
     */
    fun startPurchaseVerification(context: Context, orderNumber: String) {
        // The scope is not tied to the ViewModel, so the verification and the upload keep running
        // after the screen is cleared.
        CoroutineScope(Dispatchers.IO).launch {
           repository.verifyPurchase(orderNumber,context)?.let { token ->
                statusLiveData.postValue("checkPendingPurchases: Purchase successful for orderNumber=$orderNumber")
                purchaseTokenLiveData.postValue(token)

                // Runs on the same IO coroutine, after the token has been published.
                sendOrderToBackend(token)
            } ?: run {
                statusLiveData.postValue("checkPendingPurchases: Purchase not found or failed for orderNumber=$orderNumber")
            }
        }
    }

    /**
     * Sends a purchase token to the backend to create an order.
     *
     * @param token The purchase token to send.
     */
    suspend fun sendOrderToBackend(token: PurchaseTokenObject) {
        val toServer = apiCalls.createOrder(
            application, token.productId,
            token.purchaseToken,
            token.billingInfo,
            token.customerId,
            token.sessionToken
        )
        // A null response leaves the token unmarked, so it stays as not yet sent.
        if (toServer != null) {
            // mark purchase as sent
            token.wasSentToServer = true
            token.setToServerTime = System.currentTimeMillis()

            repository.markPurchaseSent(token)

            // Uses value rather than postValue, so this only works when called on the main thread;
            // from startPurchaseVerification it runs on an IO thread.
            orderLiveData.value = toServer

        } else {
            // The log is filed under MainActivityViewModel's class, not this one.
            logger.log(application, MainActivityViewModel::class.java, "sendOrderToBackend: Response from backend is null")
        }
    }
}
