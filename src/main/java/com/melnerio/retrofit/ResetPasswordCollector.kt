package com.melnerio.retrofit

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * Emits the body of the reset-password response into the flow.
 */
internal class ResetPasswordCollector(
    private val value: Response<*>,
) {
    /**
     * Forwards value.body() as is, so a null body reaches the collector unchanged.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(value.body())
    }
}
