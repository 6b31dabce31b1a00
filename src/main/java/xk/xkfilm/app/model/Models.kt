/*
 * Plain data classes for server replies. Every field has a default, so each class can be built
 * with no arguments. VideoModel is open so that other models can extend it.
 */
package xk.xkfilm.app.model

/** A video as the server's lists give it; drawn as its name. */
open class VideoModel(val vod_id: Int = 0, val vod_name: String = "") {
    override fun toString() = vod_name
}

class UserModel(val name: String = "")

class LoginModel(val token: String = "", val user: UserModel = UserModel())

class VersionModel(val version: String = "")

class ContactConfig(val prefix: String = "", val text: String = "")

class ConfigModel(val contact_config: ContactConfig = ContactConfig())

/**
 * is_collect is the only var field here, so a detail's collect state can change after it is
 * loaded.
 */
class CollectInfo(var is_collect: Int = 0)

class PlaySource(val name: String = "")

class VideoDetailModel(
    val vodId: Int = 0,
    val title: String = "",
    val collectInfo: CollectInfo = CollectInfo(),
    val sources: List<PlaySource> = emptyList()
)
