/*
 * Shows the details of one payment passed in under PAYMENT_DETAILS_KEY. createViewModel wraps that
 * parcelable in a PaymentDetailsModel. onCreate then inflates the data-bound details layout into
 * the shared container, binds the model to it and wires its button to a DialogClickListener. No
 * sticky button is shown.
 */
package com.draratix.mobile.ui.billing.history

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.ui.ActivityHolder
import app.ui.ActivityHolder.ButtonStyle
import bindings.DetailsBinding
import databinding.LayoutBinding
import com.draratix.mobile.R
import app.ui.listeners2.DialogClickListener
import app.ui.listeners2.PaymentDetailsModel
import dialogs.DetailsPresenter
import model.ScreenModel

class AccountActivityDetailsActivity : ActivityHolder() {
    lateinit var detailsPresenter: DetailsPresenter

    /**
     * The !! throws NullPointerException if the activity is started without the payment extra.
     */
    override fun createViewModel(): ScreenModel = PaymentDetailsModel(
        intent.getParcelableExtra(PAYMENT_DETAILS_KEY)!!
    )

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = LayoutBinding.inflate(layoutInflater).also { setContentView(it.root) }
        // Passing true attaches the inflated layout straight into binding.container.
        DataBindingUtil.inflate<DetailsBinding>(
            layoutInflater, R.layout.fragment_account_activity_details, binding.container, true, null
        ).let {
            // The cast holds only while viewModel is the PaymentDetailsModel built by
            // createViewModel.
            it.setModel(viewModel as PaymentDetailsModel)
            it.button.setOnClickListener(DialogClickListener(this, 0))
        }
        setupToolbar()
        setStickyButton(ButtonStyle.NONE, null, null)
        detailsPresenter = DetailsPresenter(this)
        title = getString(R.string.payment_activity_details)
    }

    companion object {
        const val PAYMENT_DETAILS_KEY = "com.draratix.mobile.activity.PAYMENT_DETAILS"

        const val DEFAULT_INDEX = 0
    }
}
