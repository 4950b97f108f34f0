/*
 * Passes the body of a received customer-subscriptions response to a flow collector; the emitted
 * value is null when the response carries no body.
 */
package com.melnerio.retrofit

import com.melnerio.model.ResultCustomerSubscriptions
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class CustomerSubscriptionsFlowEmitter(
    private val response: Response<ResultCustomerSubscriptions?>,
) {

    suspend fun run(collector: FlowCollector<ResultCustomerSubscriptions?>) {
        collector.emit(response.body())
    }
}
