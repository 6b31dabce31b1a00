/*
 * Compares the server's version string with the installed versionName and shows the outcome in a
 * MessageDialog. When the request fails, it passes the failure message to UiUtil.showToast
 * instead.
 */
package mine.ui

import di.AppDi
import dialog.MessageDialog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import request.RequestRunner
import ui.UiUtil

/** Asks the server for the newest version and tells the user whether the app is up to date. */
class CheckVersionJob(private val presenter: MineRowPresenter, continuation: Continuation<*>?) : Function2<CoroutineScope, Continuation<Unit>, Any> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any {
        // invoke starts the check and returns at once; the work runs in scope.
        scope.launch {
            val activity = MineRowPresenter.getActivity(presenter)
            val result = RequestRunner.execute { AppDi.api().getVersion() }
            if (!result.isSuccess) {
                UiUtil.showToast(result.msg)
                return@launch
            }
            val newest = result.data.version
            val own = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
            val text = if (isNewer(newest, own)) "发现新版本 $newest" else "已是最新版本"
            MessageDialog.show(activity, text, true, "知道了")
        }
        return Unit
    }

    /**
     * Compares dot-separated numbers one by one, counting missing parts as 0: 1.10 against 1.9 is
     * newer, but 1.2 against 1.2.0 is not. Every part must be an integer, or toInt throws.
     */
    private fun isNewer(newest: String, own: String): Boolean {
        val a = newest.split('.').map { it.toInt() }
        val b = own.split('.').map { it.toInt() }
        for (i in 0 until maxOf(a.size, b.size)) {
            val diff = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
            if (diff != 0) return diff > 0
        }
        return false
    }
}
