package com.melnerio.retrofit

import ci.w0_2

/**
 * Emits the body of the update-country-prefixes response into the flow.
 */
internal class UpdateCountryPrefixesCollector(
    private val value: w0_2,
) {
    /**
     * Emits value.b without checks, so a null body passes through.
     */
    suspend operator fun invoke(collector: gh.i_2) {
        collector.k(value.b)
    }
}
