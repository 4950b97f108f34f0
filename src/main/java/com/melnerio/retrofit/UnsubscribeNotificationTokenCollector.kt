package com.melnerio.retrofit

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * Emits the body of the unsubscribe-notification-token response into the flow.
 */
internal class UnsubscribeNotificationTokenCollector(
    private val value: Response<*>,
) {
    /**
     * Forwards value.body() as is; a null body is emitted unchanged.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(value.body())
    }
}
