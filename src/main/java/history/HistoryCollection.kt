package history

import di.AppDi
import request.RequestRunner

/** The user's watch history, newest first, at most limit entries. */
suspend fun fetchHistoryCollection(limit: Int) = RequestRunner.execute { AppDi.api().getHistory(limit) }
