package com.melnerio.retrofit

import com.melnerio.model.ResultMorePages
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class MorePagesFlowEmitter(
    private val response: Response<ResultMorePages?>,
) {

    /**
     * The collector gets null whenever the response carries no body.
     */
    suspend fun run(collector: FlowCollector<ResultMorePages?>) {
        collector.emit(response.body())
    }
}
