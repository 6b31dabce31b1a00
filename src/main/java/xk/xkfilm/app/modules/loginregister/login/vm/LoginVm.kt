/*
 * Sends the name and password to AppDi's API. On success it saves the returned user and token in
 * UserStore, then posts true to loggedIn so the screen can react.
 */
package xk.xkfilm.app.modules.loginregister.login.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import di.AppDi
import kotlinx.coroutines.launch
import user.UserStore
import xk.xkfilm.app.lib.base.BaseViewModel

class LoginVm : BaseViewModel() {
    val loggedIn = MutableLiveData<Boolean>()

    /** Logs in through the server and keeps the user and token; a refusal shows the server's message. */
    fun login(name: String, password: String) {
        viewModelScope.launch {
            request({ AppDi.api().login(mapOf("name" to name, "password" to password)) }, {
                // Saving happens before loggedIn is set, so observers already see the token.
                UserStore.instance().save(it.user, it.token)
                loggedIn.value = true
            })
        }
    }
}
