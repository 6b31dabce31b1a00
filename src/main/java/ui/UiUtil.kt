/*
 * Shows one kept loading dialog that cannot be cancelled, and short toasts through the application
 * context, so a toast needs no activity.
 */
package ui

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.widget.Toast
import base.BaseApplication

object UiUtil {
    private var loading: Dialog? = null

    fun showLoading(activity: Activity) {
        loading = AlertDialog.Builder(activity).setMessage("加载中…").setCancelable(false).show()
    }

    fun dismissLoading() {
        // With nothing showing, this only sets loading to null.
        loading?.dismiss()
        loading = null
    }

    fun showToast(text: String?) {
        Toast.makeText(BaseApplication.instance, text, Toast.LENGTH_SHORT).show()
    }
}
