/*
 * Replaces the shared config only when the reply succeeds.
 */
package loader

import config.ConfigRepository
import di.AppDi
import request.RequestRunner

object StartupLoader {
    /** Loads the server's config into ConfigRepository. */
    suspend fun load() {
        val result = RequestRunner.execute { AppDi.api().getConfig() }
        // On failure, the default or an earlier config stays in place.
        if (result.isSuccess) {
            ConfigRepository.config = result.data
        }
    }
}
