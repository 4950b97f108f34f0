/*
 * Passes the body of a received custom-messages response to a flow collector; the emitted value is
 * null when the response carries no body.
 */
package com.melnerio.retrofit

import com.melnerio.model.ResultCustomMessages
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class CustomMessagesFlowEmitter(
    private val response: Response<ResultCustomMessages?>,
) {

    suspend fun run(collector: FlowCollector<ResultCustomMessages?>) {
        collector.emit(response.body())
    }
}
