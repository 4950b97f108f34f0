package com.melnerio.retrofit

import ci.w0_2

/**
 * Emits the body of the unsubscribe-notification-token response into the flow.
 */
internal class UnsubscribeNotificationTokenCollector(
    private val value: w0_2,
) {
    /**
     * Forwards value.b as is; a null body is emitted unchanged.
     */
    suspend operator fun invoke(collector: gh.i_2) {
        collector.k(value.b)
    }
}
