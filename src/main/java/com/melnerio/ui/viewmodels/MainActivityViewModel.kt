/*
 * Backs the main activity by starting background loads of subscriptions, menu pages and
 * provisioning, and by forwarding completed purchases to the backend. Each loader launches a
 * coroutine on Dispatchers.IO and hands its manager this view model plus an operation name string,
 * so results come back through the manager rather than as return values. sendOrderToBackend
 * suspends on the order request and exposes a successful result through liveData9, logging any
 * other outcome.
 */
package com.melnerio.ui.viewmodels

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melnerio.managers.ManageCountries
import com.melnerio.managers.ManageMoreMenu
import com.melnerio.managers.ManageSubscriptions
import com.melnerio.model.PurchaseTokenObject
import com.melnerio.model.ResultCreateGoogleOrder
import com.melnerio.retrofit.ApiCallsRef
import com.melnerio.tools.BaseClass
import helpers.DataManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import repositories.ContactRepository

class MainActivityViewModel(private val application: Application, private val apiCalls: ApiCallsRef,
                            private val repository: ContactRepository,
                            private val baseClass: BaseClass,
                            private val appLogger: AppLogger,
                            manageCountries: ManageCountries,
                            private val dataManager: DataManager,
                            private val subscriptionsManager: ManageSubscriptions,
                            private val moreMenuManager: ManageMoreMenu): ViewModel() {
    val liveData1 = MutableLiveData<Boolean>()
    val liveData2 = MutableLiveData<Boolean>()
    val liveData3 = MutableLiveData<Boolean>()
    val liveData4 = MutableLiveData<Boolean>()
    val liveData5 = MutableLiveData<Any?>()
    val liveData6 = MutableLiveData<Any?>()
    val liveData7 = MutableLiveData<Boolean>()
    val liveData8 = MutableLiveData<Boolean>()
    val liveData9 = MutableLiveData<ResultCreateGoogleOrder?>()
    val liveData10 = MutableLiveData<Boolean>()
    val liveData11 = MutableLiveData<Boolean>()
    val countryInitials = MutableLiveData<String?>()
    /**
     * Returns at once; the work runs on Dispatchers.IO in a new CoroutineScope that this class
     * never cancels, and the two loaders below follow the same pattern.
     */
    fun loadCustomerSubscriptions(context: Context, sessionToken : String) {
        CoroutineScope(Dispatchers.IO).launch {
            subscriptionsManager.loadSubscriptions(sessionToken, context, this@MainActivityViewModel, "getCustomerSubscriptions")
        }
    }

    fun loadMorePages(context: Context, sessionToken : String) {
        CoroutineScope(Dispatchers.IO).launch {
            moreMenuManager.loadMorePages(sessionToken, context, this@MainActivityViewModel, "getMorePages")
        }
    }

    fun loadProvisioning(context: Context, sessionToken : String) {
        CoroutineScope(Dispatchers.IO).launch {
            dataManager.loadProvisioning(sessionToken, context, this@MainActivityViewModel, "getProvisioning")
        }
    }
    /**
     * Must be called from a coroutine; every request field comes from the PurchaseTokenObject
     * except the Application context.
     */
    suspend fun sendOrderToBackend(purchase : PurchaseTokenObject){
        val response = apiCalls.createOrder(application, purchase.productId, purchase.purchaseToken, purchase.billingInfo, purchase.customerId, purchase.sessionToken)
        // A non-null response counts as success unless its status is exactly "failed". postValue
        // is used because this may run off the main thread. Any other outcome is only logged and
        // leaves liveData9 unchanged.
        if(response!=null && response.status != "failed"){
            liveData9.postValue(response)
        }else{
            appLogger.log(application, MainActivityViewModel::class.java, "sendOrderToBackend: Response from backend is null")
        }
    }
}
