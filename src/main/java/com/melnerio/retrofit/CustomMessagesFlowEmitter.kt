package com.melnerio.retrofit

import com.melnerio.model.ResultCustomMessage
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class CustomMessagesFlowEmitter(
    private val response: Response<ResultCustomMessage?>,
) {

    /**
     * Passes the body through unchanged, so collectors must handle a null value.
     */
    suspend fun run(collector: FlowCollector<ResultCustomMessage?>) {
        collector.emit(response.body())
    }
}
