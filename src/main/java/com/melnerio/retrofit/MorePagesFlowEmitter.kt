/*
 * Emits the body of a received more-pages menu response into a flow collector; the value is null
 * when the response has no body.
 */
package com.melnerio.retrofit

import com.melnerio.model.MoreMenuClass
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class MorePagesFlowEmitter(
    private val response: Response<Array<MoreMenuClass>?>,
) {

    suspend fun run(collector: FlowCollector<Array<MoreMenuClass>?>) {
        collector.emit(response.body())
    }
}
