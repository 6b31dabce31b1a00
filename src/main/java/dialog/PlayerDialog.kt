/*
 * Lists the detail's play sources by name and reports the index of the picked one through
 * titleRefresh.
 */
package dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import xk.xkfilm.app.modules.videodetail.vm.VideoDetailVm

/** Lists the detail's play sources; picking one makes it current. */
class PlayerDialog(private val vm: VideoDetailVm, private val listener: DialogInterface.OnDismissListener) :
    DialogFragment() {
    /**
     * postValue delivers the index on the main thread later, after dismiss has already run.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setItems(vm.detail.sources.map { it.name }.toTypedArray()) { _, which ->
            vm.titleRefresh.postValue(which)
            dismiss()
        }.create()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener hears every dismissal, whether a source was picked or not.
        listener.onDismiss(dialog)
    }
}
