package moveservice

import android.content.DialogInterface
import com.draratix.mobile.ui.unauthenticated.moving.move_service.MoveUnauthenticatedIdentityVerifyFragment

/** "Change" on the no-match dialog: back to the SSN or tax id field to correct the details. */
class ValidationConfirmClickListener(private val fragment: MoveUnauthenticatedIdentityVerifyFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        fragment.etSsnTaxId.requestFocus()
    }
}
