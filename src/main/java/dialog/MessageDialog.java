/*
 * Builds and shows a platform AlertDialog at once. The button has no listener, so pressing it only
 * dismisses the dialog.
 */
package dialog;

import android.app.AlertDialog;

import androidx.fragment.app.FragmentActivity;

/** A message with one button that closes it. */
public final class MessageDialog {
    private MessageDialog() {
    }

    public static void show(FragmentActivity activity, String message, boolean cancelable, String positiveText) {
        new AlertDialog.Builder(activity).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(positiveText, null).show();
    }
}
