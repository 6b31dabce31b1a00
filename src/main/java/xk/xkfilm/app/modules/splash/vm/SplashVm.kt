/*
 * Sets AppDi.baseUrl from RsaHelper.initBaseUrl, then posts true to ready, which SplashActivity
 * waits on.
 */
package xk.xkfilm.app.modules.splash.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import di.AppDi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.helper.RsaHelper
import xk.xkfilm.app.lib.base.BaseViewModel

class SplashVm : BaseViewModel() {
    val ready = MutableLiveData<Boolean>()

    /** Resolves the base URL off the main thread, then marks the app ready. */
    fun resolveBaseUrl() {
        viewModelScope.launch {
            AppDi.baseUrl = withContext(Dispatchers.IO) { RsaHelper.initBaseUrl() }
            // ready is set on the main thread only after baseUrl is assigned, so MainActivity
            // starts with the URL already in place.
            ready.value = true
        }
    }
}
