/*
 * Only shows the toast and calls into the activity's view model; the reset itself happens there.
 */
package fallback

import android.widget.Toast
import xk.xkfilm.app.modules.main.MainActivity

object LaunchFallback {
    /** Tells the user the line is being switched and resets onto the backup domain. */
    fun handle(act: MainActivity) {
        Toast.makeText(act, "线路异常，正在切换线路", Toast.LENGTH_SHORT).show()
        act.vm.initErrorReset()
    }
}
