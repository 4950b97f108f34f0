package com.melnerio.retrofit

import ci.w0_2

/**
 * Emits the body of the reset-password response into the flow.
 */
internal class ResetPasswordCollector(
    private val value: w0_2,
) {
    /**
     * Forwards value.b as is, so a null body reaches the collector unchanged.
     */
    suspend operator fun invoke(collector: gh.i_2) {
        collector.k(value.b)
    }
}
