package com.melnerio.retrofit

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * Emits the body of the send-SMS response into the flow.
 */
internal class SendSmsCollector(
    private val value: Response<*>,
) {
    /**
     * Emits value.body() unchanged, including a null body.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(value.body())
    }
}
