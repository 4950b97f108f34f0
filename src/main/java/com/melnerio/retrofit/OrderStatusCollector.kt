package com.melnerio.retrofit

import retrofit2.Response
import kotlinx.coroutines.flow.FlowCollector

// Emits the value carried by the given response holder to the collector.
internal fun ApiCallsRef.orderStatusCollector(
    processedResponse: Response<*>
): suspend FlowCollector<Any?>.() -> Unit = {
    emit(processedResponse.body())
}
