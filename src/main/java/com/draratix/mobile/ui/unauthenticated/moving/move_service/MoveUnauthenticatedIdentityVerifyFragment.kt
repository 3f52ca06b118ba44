/*
 * Identity step of the guest move. The user enters a phone number and an SSN/tax id, both mirrored
 * into the activity-scoped move model. The host's sticky button is enabled only when both are
 * non-empty and pass the screen model's checks. A property-change callback on the screen model
 * revalidates both fields, sets or clears their error texts, shows a one-time dialog when the
 * model flags an API error, and shows or hides the full-screen loader. Text watchers feed each
 * edit back in, and VerifyClickListener later reads the fields from the screen model. Two public
 * methods build the error and validation dialogs, each with its own analytics event.
 */
package com.draratix.mobile.ui.unauthenticated.moving.move_service

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.ui.ActivityHolder
import app.ui.BaseFragment2
import com.draratix.mobile.DraratixMobileApplication
import com.draratix.mobile.R
import com.google.android.material.textfield.TextInputEditText
import app.config.AccountEvent
import app.config.AccountLookupScreen
import app.config.observeChanges
import app.config.StopDateEvent
import databinding.MoveIdentityVerifyBinding
import app.background.Analytics
import androidx.activity.result.contract.ActivityResultContracts
import moveservice.DismissClickListener
import moveservice.ErrorDialogClickListener
import ui.moving.IdentityFocusChangeListener
import moveservice.IdentityVerifyViewModel
import moveservice.MoveServiceViewModel
import moveservice.ValidationCancelClickListener
import moveservice.ValidationConfirmClickListener
import service.Formatter
import result.IdentityResultHandler
import model.ScreenModel
import tracking.ScreenTracker
import dialogs.DetailsPresenter

class MoveUnauthenticatedIdentityVerifyFragment : BaseFragment2<ScreenModel>() {
    lateinit var etSsnTaxId: TextInputEditText
    lateinit var etPhoneNumber: TextInputEditText
    lateinit var fullScreenLoader: DetailsPresenter
    val moveServiceViewModel: MoveServiceViewModel by activityViewModels()
    /**
     * Resolved from the service locator when the fragment is constructed; in this class it is used
     * only for the two validation error texts.
     */
    val stringProvider: Formatter = DraratixMobileApplication.serviceLocator().formatter

    /**
     * The result launcher is created at construction, and its replies go to an identity result
     * handler bound to this fragment.
     */
    val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), IdentityResultHandler(1, this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MoveIdentityVerifyBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel as IdentityVerifyViewModel)
        etSsnTaxId = binding.etSsnTaxIdPin
        etPhoneNumber = binding.etPhoneNumber
        this.fullScreenLoader = DetailsPresenter(this.activity)

        (viewModel as IdentityVerifyViewModel).addOnPropertyChangedCallback(observeChanges { propertyId: Int ->
            val identityViewModel = viewModel as IdentityVerifyViewModel
            // This runs on every property change, whatever its id, so any change revalidates both
            // fields.
            if (!identityViewModel.isSsnValid()) {
                identityViewModel.ssnError =
                    this.stringProvider.formatInt(R.string.move_service_auth_ssn_taxid_validation_error)
            } else {
                // A valid value clears the error to an empty string and then re-syncs the entered
                // text and the sticky button.
                identityViewModel.ssnError = ""
                updateValidity()
            }

            if (!identityViewModel.isPhoneValid()) {
                identityViewModel.phoneError =
                    this.stringProvider.formatInt(R.string.move_service_auth_phone_validation_error)
            } else {
                // Same as for the SSN field: a valid phone clears its error and recomputes the
                // button, so updateValidity can run twice for a single change.
                identityViewModel.phoneError = ""
                updateValidity()
            }

            // The flag is reset right after the dialog is shown, so one API failure gives one
            // dialog; if the host is not the move activity, the flag stays set.
            if (identityViewModel.hasApiError == true) {
                val hostActivity = activity
                if (hostActivity != null && hostActivity is UnauthMoveServiceActivity) {
                    val context: Context = hostActivity
                    Analytics.logEvent(
                        AccountEvent,
                        AccountEvent.Action.api_error,
                    )
                    val dialogBuilder = AlertDialog.Builder(context)
                    dialogBuilder.setTitle(context.getString(2132018582))
                    dialogBuilder.setMessage(context.getString(2132018581))
                    dialogBuilder.setPositiveButton(
                        context.getString(2132018239),
                        DismissClickListener(),
                    )
                    // The dialog cannot be dismissed by back or an outside touch; it closes only
                    // through its positive button.
                    dialogBuilder.setCancelable(false)
                    dialogBuilder.show()
                    identityViewModel.hasApiError = false
                    identityViewModel.refreshState()
                }
            }

            // Only this property id drives the loader; the validity checks above still run for it
            // too.
            if (propertyId == 480) {
                if (identityViewModel.isLoading == true) {
                    this.fullScreenLoader.show()
                } else {
                    this.fullScreenLoader.dismiss()
                }
            }
        })

        // Only afterTextChanged does anything: each edit pushes both fields into the models and
        // recomputes the button.
        this.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                // No action needed
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // No action needed
            }

            override fun afterTextChanged(editable: Editable) {
                updateValidity()
            }
        },
        )

        // This is the same watcher logic as for the phone field, so editing either field refreshes
        // both values.
        this.etSsnTaxId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                // No action needed
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // No action needed
            }

            override fun afterTextChanged(editable: Editable) {
                updateValidity()
            }
        },
        )

        // The same listener type is attached to both fields, each given this fragment.
        this.etPhoneNumber.onFocusChangeListener = IdentityFocusChangeListener(
            this,
        )

        this.etSsnTaxId.onFocusChangeListener = IdentityFocusChangeListener(
            this,
        )

        return binding.root
    }

    override fun createViewModel(): ScreenModel = IdentityVerifyViewModel()

    @SuppressLint("WrongConstant")
    override fun onResume() {
        super.onResume()
        ScreenTracker.trackFragmentScreen(this, AccountLookupScreen.UnauthMoveValidationView)
        // Coming back to the validation screen drops any account picked earlier.
        moveServiceViewModel.selectedAccountId = null
        // Recomputes the button from the current field text on each resume, after the picked
        // account has been cleared.
        updateValidity()
    }

    /**
     * Logs an API error event and shows a dialog whose button goes to ErrorDialogClickListener;
     * unlike the API-error dialog above, this one keeps the builder's default cancelable
     * behaviour.
     */
    fun showErrorDialog() {
        Analytics.logEvent(
            AccountEvent,
            AccountEvent.Action.api_error,
        )
        val dialogBuilder = AlertDialog.Builder(this.activity)
        dialogBuilder.setTitle(getString(R.string.changing_service_flow_err_dialog_title))
        dialogBuilder.setMessage(getString(R.string.changing_service_flow_err_dialog_message))
        dialogBuilder.setPositiveButton(
            getString(R.string.dialog_button_positive),
            ErrorDialogClickListener(this),
        )
        dialogBuilder.show()
    }

    /**
     * Logs a stop-date validation event and offers confirm and cancel buttons, each with a
     * listener bound to this fragment.
     */
    fun showValidationDialog() {
        Analytics.logEvent(
            StopDateEvent,
            StopDateEvent.Action.validation_error,
        )
        val dialogBuilder = AlertDialog.Builder(this.activity)
        dialogBuilder.setTitle(getString(R.string.changing_service_flow_val_dialog_title))
        dialogBuilder.setMessage(getString(R.string.changing_service_flow_val_dialog_message))
        dialogBuilder.setPositiveButton(
            getString(R.string.dialog_change2),
            ValidationConfirmClickListener(
                this,
            ),
        )
        dialogBuilder.setNegativeButton(
            getString(R.string.dialog_cancel_button),
            ValidationCancelClickListener(
                this,
            ),
        )
        dialogBuilder.show()
    }

    /**
     * Does nothing unless the fragment is attached to an ActivityHolder, because the sticky button
     * belongs to the host.
     */
    fun updateValidity() {
        val hostActivity = activity
        if (hostActivity != null && hostActivity is ActivityHolder) {
            val identityViewModel = viewModel as IdentityVerifyViewModel
            // The text is copied in first so the checks below see the current input, and the
            // shared move model gets the same values that the account selection step later sends.
            identityViewModel.ssnNumber = this.etSsnTaxId.text.toString()
            identityViewModel.phoneNumber = this.etPhoneNumber.text.toString()
            moveServiceViewModel.ssnTaxId = identityViewModel.ssnNumber
            moveServiceViewModel.phoneNumber = identityViewModel.phoneNumber

            // All four conditions must hold; for example, an empty phone disables the button even
            // if isPhoneValid accepts it.
            hostActivity.setStickyButtonEnabled(
                identityViewModel.isPhoneValid() &&
                    identityViewModel.isSsnValid() &&
                    identityViewModel.phoneNumber.isNotEmpty() &&
                    identityViewModel.ssnNumber.isNotEmpty(),
            )
        }
    }
}
