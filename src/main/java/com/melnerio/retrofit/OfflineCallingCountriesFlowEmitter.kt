package com.melnerio.retrofit

import com.melnerio.model.ResultOfflineCallingCountries
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class OfflineCallingCountriesFlowEmitter(
    private val response: Response<ResultOfflineCallingCountries>
) {

    /**
     * The collector type is nullable because response.body() may be null.
     */
    suspend fun run(collector: FlowCollector<ResultOfflineCallingCountries?>) {
        collector.emit(response.body())
    }
}
