package com.melnerio.retrofit

import kotlinx.coroutines.flow.FlowCollector

// Passes a flow error for the given method on to onError.
internal fun ApiCallsRef.errorsHandler(methodName: String):
      (suspend FlowCollector<*>.(Throwable) -> Unit) = {
  onError(methodName, it)
}
