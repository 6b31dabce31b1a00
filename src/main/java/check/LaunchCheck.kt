/*
 * Sends the config request and keeps only whether it succeeded.
 */
package check

import di.AppDi
import request.RequestRunner
import xk.xkfilm.app.modules.main.MainActivity

object LaunchCheck {
    /** True when the API at the current base URL answers. */
    suspend fun isPassed(act: MainActivity) = RequestRunner.execute { AppDi.api().getConfig() }.isSuccess
}
