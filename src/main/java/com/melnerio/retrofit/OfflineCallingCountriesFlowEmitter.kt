/*
 * Passes the body of a received offline-calling-countries response to a flow collector; the
 * emitted value is null when the response carries no body.
 */
package com.melnerio.retrofit

import com.melnerio.model.ResultGetOfflineCallingCountries
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class OfflineCallingCountriesFlowEmitter(
    private val response: Response<ResultGetOfflineCallingCountries>
) {

    suspend fun run(collector: FlowCollector<ResultGetOfflineCallingCountries?>) {
        collector.emit(response.body())
    }
}
