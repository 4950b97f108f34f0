/*
 * Emits the body of a received currency-list response into a flow collector; Retrofit gives a null
 * body for unsuccessful responses.
 */
package com.melnerio.retrofit

import com.melnerio.model.CurrencyClass
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class CurrenciesFlowEmitter(
    private val response:  Response<Array<CurrencyClass>>,
) {

    suspend fun run(collector: FlowCollector<Array<CurrencyClass>?>) {
        collector.emit(response.body())
    }
}
