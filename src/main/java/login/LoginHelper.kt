/*
 * Puts LoginFragment into the activity's container view, and from anywhere else through the
 * activity that resumed last.
 */
package login

import androidx.fragment.app.FragmentActivity
import xk.xkfilm.app.R

object LoginHelper {
    /** Shows login in place of the activity's page; the page shows again once the user is in. */
    fun start(activity: FragmentActivity) {
        // The activity needs a view with the id container.
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, LoginFragment()).addToBackStack(null).commit()
    }
}

object LoginNavigator {
    /** The activity in front, set as each activity resumes. */
    var activity: FragmentActivity? = null

    fun navigateToLogin() {
        // When no resumed activity has been recorded, nothing is shown.
        activity?.let { LoginHelper.start(it) }
    }
}
