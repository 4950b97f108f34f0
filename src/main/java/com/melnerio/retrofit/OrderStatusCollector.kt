package com.melnerio.retrofit

import ci.w0_2
import kotlinx.coroutines.flow.FlowCollector

// Emits the value carried by the given response holder to the collector.
internal fun ApiCallsRef.orderStatusCollector(
    processedResponse: w0_2<*>
): suspend FlowCollector<Any?>.() -> Unit = {
    emit(processedResponse.b)
}
