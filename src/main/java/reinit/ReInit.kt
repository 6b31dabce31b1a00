/*
 * Sets AppDi.baseUrl to what RsaHelper.initBackUpDomain returns, on the caller's thread.
 */
package reinit

import di.AppDi
import lib.helper.RsaHelper

object ReInit {
    /** Moves the app onto the backup domain. */
    fun run() {
        AppDi.baseUrl = RsaHelper.initBackUpDomain()
    }
}
