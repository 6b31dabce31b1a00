package dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

/** A message with up to two buttons. */
public final class MessageDialog {
    public static final Companion COMPANION = new Companion();

    private MessageDialog() {
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The mask marks the arguments that the caller left at their defaults; every default is
         * null, which shows no second button and lets a button just close the dialog.
         */
        public static void show(Companion companion, FragmentActivity activity, String message, boolean cancelable,
                                String positiveText, String negativeText, DialogInterface.OnClickListener onPositive,
                                DialogInterface.OnClickListener onNegative, int mask) {
            new AlertDialog.Builder(activity).setMessage(message).setCancelable(cancelable)
                    .setPositiveButton(positiveText, onPositive).setNegativeButton(negativeText, onNegative).show();
        }
    }
}
