/*
 * Keeps a base URL that is already set; setting a new one clears AppDi's cached API.
 */
package prepare

import di.AppDi
import lib.helper.RsaHelper

object StartupPrepare {
    /** Resolves the base URL when none is set. */
    fun run() {
        if (AppDi.baseUrl == null) {
            AppDi.baseUrl = RsaHelper.initBaseUrl()
        }
    }
}
