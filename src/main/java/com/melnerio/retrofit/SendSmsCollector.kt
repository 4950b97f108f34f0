package com.melnerio.retrofit

import ci.w0_2

/**
 * Emits the body of the send-SMS response into the flow.
 */
internal class SendSmsCollector(
    private val value: w0_2,
) {
    /**
     * Emits value.b unchanged, including a null body.
     */
    suspend operator fun invoke(collector: gh.i_2) {
        collector.k(value.b)
    }
}
