/*
 * Login state is read from UserStore's single instance, by its token alone.
 */
package user

object UserSession {
    /** True while a token is kept. */
    fun isLogin() = UserStore.instance().token != null
}
