/*
 * Holds the logged-in user and token in one lazily built instance. Both are loaded from MMKV when
 * the instance is built, and save writes both back after updating the fields.
 */
package user

import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import xk.xkfilm.app.model.UserModel

/** The logged-in user and token; MMKV keeps them under "last_user_info" and "last_login_token". */
class UserStore private constructor() {
    /**
     * The user is stored as Gson JSON; when no string is stored, the user starts as null.
     */
    var user: UserModel? = MMKV.defaultMMKV().decodeString("last_user_info")?.let { Gson().fromJson(it, UserModel::class.java) }
        private set
    var token: String? = MMKV.defaultMMKV().decodeString("last_login_token")
        private set

    fun save(user: UserModel, token: String) {
        this.user = user
        this.token = token
        MMKV.defaultMMKV().encode("last_user_info", Gson().toJson(user))
        MMKV.defaultMMKV().encode("last_login_token", token)
    }

    fun clear() {
        user = null
        token = null
    }

    companion object {
        private val instance by lazy { UserStore() }

        fun instance() = instance
    }
}
