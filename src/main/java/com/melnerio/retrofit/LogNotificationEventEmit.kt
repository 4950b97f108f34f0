package com.melnerio.retrofit

import com.melnerio.model.ResultNotificationToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.ApiResponse

// Emits the response body as a single-value flow
internal fun logNotificationEventEmit(response: ApiResponse<ResultNotificationToken>): Flow<ResultNotificationToken?> = flow {
    // Emits exactly once. A null body is emitted as null, not skipped, so downstream must handle
    // null.
    emit(response.body)
}
