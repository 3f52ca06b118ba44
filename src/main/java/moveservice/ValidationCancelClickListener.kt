/*
 * Closes the no-match dialog and then the activity hosting the identity step; if the fragment is
 * already detached, only the dialog closes.
 */
package moveservice

import android.content.DialogInterface
import com.draratix.mobile.ui.unauthenticated.moving.move_service.MoveUnauthenticatedIdentityVerifyFragment

/** "Cancel" on the no-match dialog: the guest move ends. */
class ValidationCancelClickListener(private val fragment: MoveUnauthenticatedIdentityVerifyFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        fragment.activity?.finish()
    }
}
