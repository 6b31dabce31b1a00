/*
 * Clears AppDi.baseUrl, so the next reader of it finds no base URL set.
 */
package reset

import di.AppDi

object LocalReset {
    /** Drops the cached base URL and the API built for it. */
    fun reset() {
        AppDi.baseUrl = null
    }
}
