/*
 * Keeps one shared config, which stays a default ConfigModel until a successful load replaces it.
 */
package config

import xk.xkfilm.app.model.ConfigModel

/** The server's config, loaded at start. */
object ConfigRepository {
    var config = ConfigModel()
}
