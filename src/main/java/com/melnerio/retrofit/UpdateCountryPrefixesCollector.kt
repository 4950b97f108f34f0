package com.melnerio.retrofit

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * Emits the body of the update-country-prefixes response into the flow.
 */
internal class UpdateCountryPrefixesCollector(
    private val value: Response<*>,
) {
    /**
     * Emits value.body() without checks, so a null body passes through.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(value.body())
    }
}
