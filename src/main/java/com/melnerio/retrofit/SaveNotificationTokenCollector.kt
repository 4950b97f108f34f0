package com.melnerio.retrofit

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * Emits the body of the save-notification-token response into the flow.
 */
internal class SaveNotificationTokenCollector(
    private val value: Response<*>,
) {
    /**
     * Passes value.body() straight through; a null body is emitted as is.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(value.body())
    }
}
