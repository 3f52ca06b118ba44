package com.draratix.mobile.ui.more.moving.move_service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import app.ui.BaseFragment2
import com.draratix.mobile.R
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The move's answers before it is sent: the new address and both dates; Submit sends it. */
class MoveReviewFragment : BaseFragment2<StopDatePresenter>() {
    val moveViewModel: MoveServiceViewModel by activityViewModels()

    override fun createViewModel(): StopDatePresenter = StopDatePresenter(moveViewModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_moving_move_review, container, false)
        val address = moveViewModel.addressInfo
        val street = listOf(address.streetAddress.ifEmpty { address.street }, address.apartmentNumber)
            .filter { it.isNotEmpty() }.joinToString(", ")
        root.findViewById<TextView>(R.id.reviewAddress).text =
            getString(R.string.move_review_address, street, address.zipCode.ifEmpty { address.zip })
        val dates = DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US)
        root.findViewById<TextView>(R.id.reviewStartDate).text =
            getString(R.string.move_review_start, (moveViewModel.startDate ?: moveViewModel.selectedStartDate)?.format(dates) ?: "")
        root.findViewById<TextView>(R.id.reviewStopDate).text =
            getString(R.string.move_review_stop, moveViewModel.stopDate?.format(dates) ?: "")
        // Submit waits for the server's answer whether the account can move there.
        (activity as? MoveServiceActivity)?.setStickyButtonEnabled(false)
        moveViewModel.checkEligibility { eligible ->
            val host = activity as? MoveServiceActivity ?: return@checkEligibility
            host.setStickyButtonEnabled(eligible)
            if (!eligible) {
                root.findViewById<TextView>(R.id.reviewIneligible).apply {
                    text = moveViewModel.ineligibleMessage ?: getString(R.string.move_ineligible)
                    visibility = View.VISIBLE
                }
            }
        }
        return root
    }
}
