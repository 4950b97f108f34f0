package com.melnerio.retrofit

import ci.w0_2

/**
 * Emits the body of the save-notification-token response into the flow.
 */
internal class SaveNotificationTokenCollector(
    private val value: w0_2,
) {
    /**
     * Passes value.b straight through; a null body is emitted as is.
     */
    suspend operator fun invoke(collector: gh.i_2) {
        collector.k(value.b)
    }
}
