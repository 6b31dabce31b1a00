/*
 * View model for the main screen that holds the navigation list and the selected tab index. init
 * starts three coroutines that do not wait for each other: one loads the navigation, one runs the
 * launch check and its fallback, and one runs startup preparation and loading. initErrorReset
 * resets, re-initialises and then reloads the navigation, strictly in that order.
 */
package xk.xkfilm.app.modules.main.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import di.AppDi
import check.LaunchCheck
import fallback.LaunchFallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loader.StartupLoader
import prepare.StartupPrepare
import reinit.ReInit
import reset.LocalReset
import xk.xkfilm.app.lib.base.BaseViewModel
import xk.xkfilm.app.model.main.model.NavModel
import xk.xkfilm.app.modules.main.MainActivity

class MainVm : BaseViewModel() {
    /**
     * Defaults to 1. In the list built by loadNavItems, position 1 holds the second fixed entry
     * (id -1).
     */
    private var selectedIndex = 1
    private val navItems = MutableLiveData<List<NavModel>>()

    private suspend fun loadNavItems() {
        // Fixed entries that precede the loaded navigation items
        var list = mutableListOf<NavModel>()
        list.add(NavModel(-2, "我的"))
        list.add(NavModel(-1, "推荐"))
        // navItems is updated only in the success callback, so the fixed entries are never posted
        // on their own.
        request({ AppDi.api().getNavList() }, {
            list.addAll(it)
            // postValue can be called from any thread and delivers the list on the main thread.
            navItems.postValue(list)
        }, isSilent = true)
    }

    fun initErrorReset() {
        viewModelScope.launch {
            // Reset and re-initialise off the main thread, then reload the navigation
            withContext(Dispatchers.IO) {
                LocalReset.reset()
            }
            withContext(Dispatchers.IO) {
                ReInit.run()
            }
            loadNavItems()
        }
    }

    fun getSelectedIndex(): Int = selectedIndex

    /**
     * Returns the MutableLiveData itself, so callers can also write to it.
     */
    fun getNavItems(): MutableLiveData<List<NavModel>> {
        return navItems
    }

    fun init(act: MainActivity) {
        viewModelScope.launch {
            loadNavItems()
        }
        viewModelScope.launch {
            // LaunchFallback runs only when the check fails.
            if (!LaunchCheck.isPassed(act)) {
                LaunchFallback.handle(act)
            }
        }
        // Runs on Dispatchers.IO in parallel with the two launches above;
        // StartupPrepare.run() finishes before StartupLoader.load() starts.
        viewModelScope.launch(Dispatchers.IO) {
            StartupPrepare.run()
            StartupLoader.load()
        }

    }

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

}
