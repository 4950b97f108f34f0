package com.melnerio.retrofit

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

// Emits the value carried by the given response holder to the collector.
internal fun ApiCallsRef.pinlessNumberCollector(
    processedResponse: Response<*>
  ): suspend FlowCollector<Any?>.() -> Unit = {
  emit(processedResponse.body())
}
