/*
 * A confirmation page whose text reads the confirmation number from the activity-scoped
 * MoveServiceViewModel, where submit stores the server's reply; the Done button itself is the
 * host's sticky button.
 */
package com.draratix.mobile.ui.more.moving.move_service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import app.moveservice.AccountViewModel
import app.ui.BaseFragment2
import com.draratix.mobile.DraratixMobileApplication
import com.draratix.mobile.R
import service.Formatter

/** The move was requested: its confirmation number; Done closes the flow. */
class MoveServiceCompleteFragment : BaseFragment2<AccountViewModel>() {
    val moveServiceViewModel: MoveServiceViewModel by activityViewModels()
    @JvmField val formatter: Formatter = DraratixMobileApplication.serviceLocator().formatter

    /**
     * A new AccountViewModel of its own, not the host's accountViewModel.
     */
    override fun createViewModel(): AccountViewModel = AccountViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_move_service_complete, container, false)
        root.findViewById<TextView>(R.id.moveConfirmation).text =
            getString(R.string.move_confirmation, moveServiceViewModel.confirmationEntity?.confirmationNumber ?: "")
        return root
    }
}
