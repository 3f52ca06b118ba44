/*
 * Runs the screen for making a new payment or editing a scheduled one. createViewModel builds a
 * PaymentViewModel from the application's service locator and seeds its amount, shutoff type and
 * date from the account balances. onCreate binds that model to the layout and registers a property
 * callback that decides whether the submit button is enabled each time field 922 is notified.
 * Choosing or adding a payment method goes through WalletSheet, SelectionDialog and an
 * IFrameActivity started for result, and onActivityResult hands the returned wallet to
 * selectWallet. The activity ends through finishWithResult, whose string tells the caller what
 * happened.
 */
package com.draratix.mobile.ui.billing.payment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import app.ui.ActivityHolder
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import app.injection2.BrandConfig
import ui.moving.ResponseDispatcher
import com.draratix.mobile.DraratixMobileApplication
import com.draratix.mobile.R
import com.draratix.mobile.ui.billing.wallet.IFrameActivity
import com.draratix.mobile.ui.common.control.AnimatedImageView
import com.google.android.gms.internal.measurement.h0_2
import app.config.AccountLookupScreen
import common.AmountTextWatcher
import app.config.AnalyticsEvent
import app.config.PaymentTracking
import app.config.RemoteConfig
import databinding.PaymentBinding
import app.devsettings.SelectionDialog
import app.environment.BillerInfo
import v4.BillingHistoryItem
import v4.Payment
import model.PaymentSchedule
import model.PaymentType
import v4.WalletItem
import app.ui.actions.BillingLoadCallback
import app.ui.actions.DateSelectionClickHandler
import app.ui.actions.DateSetCallback
import app.ui.actions.MovingDateClickHandler
import app.ui.actions.NavigationClickListener
import app.ui.actions.PaymentConfirmClickHandler
import app.ui.actions.PaymentDatePickerClickHandler
import app.ui.actions.PaymentSubmitClickHandler
import app.ui.actions.PaymentViewModel
import app.ui.actions.ReleaseInfoClickHandler
import app.ui.actions.ReviewNextClickHandler
import app.ui.actions.ServiceDateClickListener
import dialogs.DetailsPresenter
import model.ScreenModel
import tracking.ScreenTracker
import sheet.SurchargeWarningSheet
import sheet.WalletSheet
import app.background.Analytics
import app.background.AnalyticsTracker
import format.AccountNumberFormatter
import validation.InputPatterns
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class NewPaymentActivity : ActivityHolder(), WalletSheet.Listener, SurchargeWarningSheet.Listener, SelectionDialog.Listener {

    /**
     * Set in createViewModel when the launching intent carries a billing history item. It later
     * chooses the title, whether that item is loaded into the model, and which result name a
     * finished payment reports.
     */
    @JvmField var isFromBillingHistory = false
    private lateinit var walletHelper: DetailsPresenter
    /**
     * Kept so that onDestroy can remove the same callback instance that onCreate added to the
     * model.
     */
    private var sheetCallback: Observable.OnPropertyChangedCallback? = null
    private var submitButton: Button? = null
    private lateinit var paymentLoading: AnimatedImageView
    private lateinit var paymentCheck: AnimatedImageView
    private lateinit var paymentCompleteReveal: FrameLayout
    private lateinit var revealAnchor: ImageView

    /**
     * Created on first access only. It is not cancelable, so back presses do not dismiss it.
     */
    val progressDialog: Dialog by lazy {
        val dialog = Dialog(this, android.R.style.Theme_Panel)
        dialog.setCancelable(false)
        dialog
    }

    @JvmField val resultAction: DateSetCallback = DateSetCallback(0, this)

    /**
     * Written by showSaveWalletSheet and read by openIFrame, which uses it to pick the
     * payment_type extra and the request code. A true value means bank and false means card.
     */
    var useBank = true
    /**
     * Becomes true in onSheetShown and false again in onAddWalletCancelled.
     */
    private var isWalletSheetOpen = false

    /**
     * Maps a state constant to the visibility of the submit button, the loading animation and the
     * check mark. Only STATE_SUBMITING, STATE_IDLE and STATE_PAYMENT_SUCCESS change anything, and
     * any other value leaves the views as they are. Only the success state starts the check
     * animation.
     */
    fun showPaymentState(state: Int) {
        if (state == STATE_SUBMITING) {
            h0_2.d(
                applicationContext, NewPaymentActivity::class.java,
                getString(R.string.submit_payment)
            )
            submitButton?.visibility = View.INVISIBLE
            paymentLoading.visibility = View.VISIBLE
            paymentCheck.visibility = View.GONE
        } else if (state == STATE_IDLE) {
            h0_2.d(applicationContext, NewPaymentActivity::class.java, getString(R.string.make_a_payment))
            submitButton?.visibility = View.VISIBLE
            paymentLoading.visibility = View.GONE
            paymentCheck.visibility = View.GONE
        } else if (state == STATE_PAYMENT_SUCCESS) {
            h0_2.d(
                applicationContext, NewPaymentActivity::class.java,
                getString(R.string.payment_scheduled_toast)
            )
            submitButton?.visibility = View.INVISIBLE
            paymentLoading.visibility = View.GONE
            paymentCheck.visibility = View.VISIBLE
            paymentCheck.playAnimation()
        }
    }

    /**
     * Puts the wallet list, the current selection and a flags byte into a Bundle, then reads them
     * back to build the sheet. A missing list turns into an empty list. The flags byte is
     * FLAG_ENABLE_AUTOPAY (1) when the account is autopay eligible and falls back to 0 otherwise.
     */
    fun showWalletSheet() {
        val args = Bundle()
        val vm = viewModel as PaymentViewModel?
        val wallet = vm?.wallets?.toList() ?: emptyList<WalletItem>()
        args.putParcelableArrayList("KEY_LIST", ArrayList(wallet))

        val selected = viewModel as PaymentViewModel?
        args.putParcelable("KEY_SELECTED_ITEM", selected?.selectedWallet)
        val vm2 = viewModel!! as PaymentViewModel
        if (vm2.account.isAutoPayEligible) {
            args.putByte("KEY_FLAGS", FLAG_ENABLE_AUTOPAY)
        }

        val sheet =
                WalletSheet(
                        args.getParcelableArrayList<WalletItem>("KEY_LIST") ?: arrayListOf(),
                        args.getParcelable<WalletItem>("KEY_SELECTED_ITEM"),
                        args.getByte("KEY_FLAGS", 0)
                )
        sheet.listener = null
        sheet.show(supportFragmentManager, "wallet_sheet")

        // The switch_payment_method event is tracked each time the sheet opens, including
        // reopenings from onWalletSheetDismissed and onAddWalletCancelled.
        Analytics.track(
                PaymentTracking.category,
                PaymentTracking.PaymentEvent.switch_payment_method
        )
    }

    /**
     * Offers two choices tagged EVENT_ASK_SAVE (817) and EVENT_JUST_ONCE (818). openIFrame later
     * compares its type with EVENT_ASK_SAVE to set the save_to_wallet extra. The title and the
     * tracked screen name switch on isBank.
     */
    fun showSaveWalletSheet(isBank: Boolean) {
        useBank = isBank

        val items = ArrayList<SelectionDialog.SelectionItem>()

        items.add(SelectionDialog.SelectionItem(getString(R.string.save_to_wallet_switch_now), EVENT_ASK_SAVE, -1))
        items.add(SelectionDialog.SelectionItem(getString(R.string.save_to_wallet_just_once), EVENT_JUST_ONCE, -1))

        val args = Bundle()
        args.putString("KEY_TITLE", getString(if (useBank) R.string.save_to_wallet_ask_save_bank_to_wallet else R.string.save_to_wallet_ask_save_card_to_wallet))
        args.putParcelableArrayList("KEY_LIST", items)
        val dialog = SelectionDialog()
        dialog.arguments = args
        dialog.show(supportFragmentManager, "save_wallet_sheet")
        AnalyticsTracker.trackScreen(if (useBank) "AddBankNewWallet" else "AddCardNewWallet")
    }

    /**
     * Sets warningShown before showing the sheet and tracks the same switch_payment_method event
     * as showWalletSheet.
     */
    fun showSurchargeWarning() {
        val args = Bundle()
        val sheet = SurchargeWarningSheet()
        // Shown once: the next tap on submit goes on to pay.
        warningShown = true
        sheet.listener = null
        sheet.show(supportFragmentManager, "surcharge_warning_sheet")

        Analytics.track(
                PaymentTracking.category,
                PaymentTracking.PaymentEvent.switch_payment_method
        )
    }

    /**
     * The result code is always RESULT_OK. The caller tells outcomes apart only by the
     * "paymentResult" string extra, for example "resultPaymentMade" or "resultPaymentModified".
     */
    fun finishWithResult(resultName: String) {
        val resultIntent = Intent().putExtra("paymentResult", resultName)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * While no wallet is selected, each dismissal opens a new sheet, so the user cannot leave the
     * sheet without a selection.
     */
    override fun onWalletSheetDismissed() {
        if ((viewModel as PaymentViewModel?)?.selectedWallet == null) {
            showWalletSheet()
        }
    }

    /**
     * Builds the model before the layout is bound. It starts as read-only, not editable, not
     * loading and not submitting, with shutoff type NONE. It then attaches the services, takes the
     * account from the current session and creates a Payment carrying the account number and user
     * id. Last, it decides the starting amount and date.
     */
    override fun createViewModel(): ScreenModel {
        isFromBillingHistory = intent.hasExtra("argBillingHistoryItem")

        application
        val sumServce = DraratixMobileApplication.serviceLocator().sumService
        application
        val formatter = DraratixMobileApplication.serviceLocator().formatter
        application
        val historySvc = DraratixMobileApplication.serviceLocator().historyService
        val settings = DraratixMobileApplication.serviceLocator().settingsService
        val accountSvc = DraratixMobileApplication.serviceLocator().accountService
        val model = PaymentViewModel()
        model.run {
            isEditable = false
            wallets = ArrayList()
            isLoading = false
            isLocked = false
            isReadOnly = true
            isSubmitting = false
            shutoffType = PaymentViewModel.ShutoffType.NONE
            this.sumService = sumServce
            this.formatter = formatter
            this.historyService = historySvc
            this.service = settings
            this.accountService = accountSvc
            errors = ArrayList<String>()
            // session!! throws if there is no active session, so this screen requires a signed-in
            // session.
            account = sumServce.session!!.details
            notifyFieldChanged(225)
            notifyFieldChanged(451)
            notifyFieldChanged(922)
            val p = Payment()
            payment = p
            p.accountNumber = account.accountNumber
            p.userId = accountSvc.getUserId()
            schedule = PaymentSchedule()
            // balanceSnapshot keeps the balances as they were when the screen opened.
            balanceSnapshot = account.balances

            // Picks the shutoff type and decides whether the amount starts at zero
            val autosetPayment: Boolean = run decide@{
                if (isScheduled()) {
                    return@decide false
                }
                val snap = account.balances
                val total = snap.totalAmountDue
                val restoration = snap.restorationAmount
                if (restoration > 0.0 && account.isDisconnected && restoration != total) {
                    shutoffType = PaymentViewModel.ShutoffType.RESTORE_SERVICE
                } else {
                    val avoidShutoff = snap.shutoffAmount
                    if (avoidShutoff > 0.0 && avoidShutoff != total) {
                        shutoffType = PaymentViewModel.ShutoffType.AVOID_SHUTOFF
                    } else {
                        val catchUp = snap.catchUpAmount
                        if (catchUp > 0.0 && catchUp != total) {
                            shutoffType = PaymentViewModel.ShutoffType.CATCH_UP_ON_AGREEMENT
                        } else {
                            val pastDue = snap.pastDueAmount
                            if (!(pastDue > 0.0) || pastDue == total) {
                                return@decide false
                            }
                            shutoffType = PaymentViewModel.ShutoffType.PAST_DUE
                        }
                    }
                }

                // A total that isPayable rejects ends the decision with false, whatever
                // shutoffType was chosen.
                if (!isPayable(total)) {
                    return@decide false
                }
                val current = account.balances
                val pastDue = current.pastDueAmount
                if (pastDue > 0.0 && isPayable(pastDue)) {
                    // The branches match on the enum's declared position, not on named constants,
                    // so reordering ShutoffType changes which branch runs. For position 1, any
                    // payable past-due amount gives true. Positions 2 to 4 also require that the
                    // category amount and the total both differ from the past-due amount.
                    when (shutoffType.ordinal) {
                        1 -> return@decide true
                        2 -> if (current.catchUpAmount != current.pastDueAmount && current.pastDueAmount != current.totalAmountDue) {
                            return@decide true
                        }
                        3 -> if (current.shutoffAmount != current.pastDueAmount && current.pastDueAmount != current.totalAmountDue) {
                            return@decide true
                        }
                        4 -> if (current.restorationAmount != current.pastDueAmount && current.pastDueAmount != current.totalAmountDue) {
                            return@decide true
                        }
                    }
                }
                // If the past-due check did not decide, the result is whether the amount for the
                // chosen category is payable. Positions outside 2 to 4 give false.
                when (shutoffType.ordinal) {
                    2 -> isPayable(account.balances.catchUpAmount)
                    3 -> isPayable(account.balances.shutoffAmount)
                    4 -> isPayable(account.balances.restorationAmount)
                    else -> false
                }
            }

            if (autosetPayment) {
                // The formatted amount starts as the US currency text for zero, "$0.00". The
                // notifications that follow let the bound views and the submit callback pick up
                // the new values.
                formattedAmount = NumberFormat.getCurrencyInstance(Locale.US).format(0L)

                setPaymentAmount(amountDue())
                notifyFieldChanged(625)
                notifyFieldChanged(922)

            } else {
                val total = account.balances.totalAmountDue
                setPaymentAmount(amountDue())
                setMinAmount(amountDue())
                // A negative total, such as a credit of -15.0, is clamped so the payment amount
                // starts at 0.0.
                p.amount = kotlin.math.max(total, 0.0)
            }
            if (!isScheduled()) {
                // Default date is the next day if scheduled payment, today if immediate
                val calendar = AccountNumberFormatter.currentCalendar()
                if (isScheduled()) {
                    calendar.add(Calendar.DATE, 1)
                }

                // scheduledDate and the payment date are set from the same Date object taken from
                // AccountNumberFormatter.currentCalendar().
                scheduledDate = calendar.time
                p.paymentDate = scheduledDate
            }
        }

        return model
    }

    /**
     * The three request code checks are independent ifs. A result can only match one of them
     * because the codes are distinct.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_SELECT_WALLET) {
            if (resultCode == Activity.RESULT_OK) {
                // Without result data, the item is null and selectWallet(null) clears the
                // selection.
                val item = if (data != null) data.getParcelableExtra<WalletItem>("RESULT_WALLET_ITEM") else null
                (viewModel as PaymentViewModel?)?.selectWallet(item)
            }
        }
        if (requestCode == REQUEST_CODE_NEW_BANK_WALLET || requestCode == REQUEST_CODE_NEW_CARD_WALLET) {
            // Runs only when the result is OK and the new_wallet_item extra is present.
            if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("new_wallet_item")) {
                val item = data.getParcelableExtra<WalletItem>("new_wallet_item")
                // Only visible items are added to the list and announced. accountType 1 is
                // reported as a bank wallet and any other value as a card.
                if (item != null && !item.isHidden) {
                    if (item.accountType == 1) {
                        AnalyticsTracker.trackEvent("EcheckAddNewWallet", 6, if (item.isEnabled) "enabled" else "disabled")
                        showToast(getString(R.string.new_bank_wallet_created))
                    } else {
                        AnalyticsTracker.trackEvent("CardAddNewWallet", 6, if (item.isEnabled) "enabled" else "disabled")
                        showToast(getString(R.string.new_card_wallet_created))
                    }

                    val vm = viewModel as PaymentViewModel?
                    vm?.wallets?.add(item)
                }
                // The returned item is selected even when it is hidden and was not added to the
                // list.
                val vm = viewModel as PaymentViewModel?
                vm?.selectWallet(item)
            }
        }

        // For request code 814, autopay enrollment takes precedence. Otherwise the result name
        // depends on whether an existing payment was edited.
        if (requestCode == 814) {
            if (resultCode == Activity.RESULT_OK) {
                val enrolledInAutoPay = if (data != null) data.getBooleanExtra("autopay_enrolled", false) else false
                if (enrolledInAutoPay) {
                    finishWithResult("resultEnrollAutoPay")
                } else {
                    if (isFromBillingHistory) {
                        finishWithResult("resultPaymentModified")
                    } else {
                        finishWithResult("resultPaymentMade")
                    }
                }
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The storm mode theme is applied before super.onCreate and setContentView, so the
        // inflated views use it.
        if (intent.getBooleanExtra("isStormMode", false)) {
            setTheme(R.style.AppTheme_Launcher_StormMode)
        }
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<PaymentBinding>(this, R.layout.activity_payment_new)
        // Binds the model produced by createViewModel to the layout.
        binding.data = viewModel as PaymentViewModel?

        val navigationClickListener = NavigationClickListener(0, this)
        binding.navigationButton.setOnClickListener(navigationClickListener)

        val serviceDateClickListener = ServiceDateClickListener(0, this)
        binding.serviceDateButton.setOnClickListener(serviceDateClickListener)

        val movingDateClickHandler = MovingDateClickHandler(0, this)
        binding.movingDateButton.setOnClickListener(movingDateClickHandler)

        val reviewNextClickHandler = ReviewNextClickHandler(0, this)
        binding.reviewNextButton.setOnClickListener(reviewNextClickHandler)

        val click1 = PaymentDatePickerClickHandler(this)
        binding.paymentDateButton.setOnClickListener(click1)
        val click2 = ReleaseInfoClickHandler(0, this)
        binding.releaseInfoButton.setOnClickListener(click2)
        val click3 = DateSelectionClickHandler(0, this)
        binding.dateSelectionButton.setOnClickListener(click3)

        val paymentSubmitClickHandler = PaymentSubmitClickHandler(0, this)

        val submitBtn = binding.submitButton
        submitBtn.setOnClickListener(paymentSubmitClickHandler)

        val click4 = PaymentConfirmClickHandler(0, this)
        binding.confirmButton.setOnClickListener(click4)

        val amountChecker = AmountTextWatcher()
        // The watcher is attached to the amount input field.
        binding.amountInput.addTextChangedListener(amountChecker)

        val toolbar = binding.toolbar
        toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp)

        walletHelper = DetailsPresenter(this)
        // These views are assigned here, so showPaymentState must not run before onCreate; the
        // lateinit animation views would throw before assignment.
        submitButton = submitBtn
        paymentLoading = binding.paymentSubmitLoading
        paymentCheck = binding.paymentSubmitCheck
        paymentCompleteReveal = binding.paymentCompleteReveal
        revealAnchor = binding.paymentRevealAnchor
        setupToolbar()
        val bar = supportActionBar
        // Sets the accessibility text "Close" for the home button, which shows the close icon set
        // above.
        bar?.setHomeActionContentDescription("Close")
        // Reacts only to field 922 and sets the submit button's enabled state from the current
        // model. First, a non-empty email that does not match InputPatterns.EMAIL sets emailError.
        // Then a non-empty phone number with fewer than 10 characters after stripSeparators sets
        // phoneError. For example, "(555) 123-45" strips to "55512345", which has 8 characters, so
        // phoneError is set.
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observer: Observable?, field: Int) {
                if (field == 922) {
                    val button = submitButton
                    if (button != null) {
                        val vm = viewModel!! as PaymentViewModel
                        var enable: Boolean
                        val emailEmpty = TextUtils.isEmpty(vm.email)
                        val formatter = vm.formatter
                        enable = false
                        if (!emailEmpty) {
                            val pm = vm.email
                            if ((TextUtils.isEmpty(pm) || !InputPatterns.EMAIL.matcher(pm).matches()) && vm.email.length <= 255) {
                                val emErr = formatter.formatInt(R.string.email_error); vm.emailError = emErr
                                vm.errors.add(emErr)
                                vm.notifyFieldChanged(310); vm.notifyFieldChanged(719)
                            } else {
                                vm.emailError = null
                                vm.errors.add(null)
                                vm.notifyFieldChanged(310); vm.notifyFieldChanged(719)
                            }
                        } else {
                            vm.emailError = null
                            vm.errors.add(null)
                            vm.notifyFieldChanged(310); vm.notifyFieldChanged(719)
                        }
                        if (!TextUtils.isEmpty(vm.phone) && PhoneNumberUtils.stripSeparators(vm.phone).length < 10) {
                            val phErr = formatter.formatInt(R.string.phone_error); vm.phoneError = phErr
                            vm.errors.add(phErr)
                            vm.notifyFieldChanged(310); vm.notifyFieldChanged(723)
                        } else {
                            vm.phoneError = null
                            vm.errors.add(null)
                            vm.notifyFieldChanged(310); vm.notifyFieldChanged(723)
                        }
                        vm.validatePhone()
                        vm.validateEmail()
                        val selected = vm.selectedWallet
                        // The button stays disabled unless a wallet is selected and not blocked,
                        // no wallet or choice is pending, a wallet is not required unless editing,
                        // and neither email nor phone has an error.
                        if (selected != null && !selected.isBlocked && vm.pendingWallet == null && (!vm.requiresWallet() || vm.isEditable) && vm.emailError == null && vm.phoneError == null && vm.pendingChoice == null) {
                            val biller = BrandConfig.current
                            // ComEd and PECO billers skip the positive-balance requirement. Other
                            // billers need the screen to be editable or payableBalance() to be
                            // above 0.0.
                            if (biller == BillerInfo.COMED || biller == BillerInfo.PECO || vm.isEditable || !(vm.payableBalance() <= 0.0)) {
                                // When a scheduled payment is being edited, the button is enabled
                                // if the wallet id changed, or the amount changed as a Float, or
                                // the date changed in year, month or day of year. With the same
                                // wallet and the same 50.0 amount, moving the date by one day
                                // enables it. A null payment date keeps it disabled.
                                if (vm.isScheduled()) {
                                    // An edited payment is only submittable when wallet, amount or date changed
                                    val amount = vm.scheduleSelection.amount.toFloat()
                                    if (vm.selectedAccount.walletId().equals(selected.walletId())) {
                                        val payment = vm.payment
                                        if (amount == payment.amount.toFloat()) {
                                            if (payment.paymentDate != null) {
                                                val original = Calendar.getInstance()
                                                original.time = vm.scheduleSelection.date
                                                val chosen = Calendar.getInstance()
                                                chosen.time = payment.paymentDate
                                                if (original.get(Calendar.YEAR) != chosen.get(Calendar.YEAR)
                                                        || original.get(Calendar.MONTH) != chosen.get(Calendar.MONTH)
                                                        || original.get(Calendar.DAY_OF_YEAR) != chosen.get(Calendar.DAY_OF_YEAR)) {
                                                    enable = true
                                                }
                                            }
                                        } else {
                                            enable = true
                                        }
                                    } else {
                                        enable = true
                                    }
                                } else if (!vm.isSubmitting && !vm.isLocked && vm.isAmountValid && vm.isReadOnly) {
                                    enable = true
                                }
                            }
                        }
                        button.isEnabled = enable
                    }
                }
            }
        }
        sheetCallback = callback
        (viewModel as PaymentViewModel?)?.addOnPropertyChangedCallback(callback)

        // Only a new payment logs the makePaymentStart event. An edit loads the passed history
        // item into the model instead.
        if (isFromBillingHistory) {
            val historyItem = intent.getParcelableExtra<BillingHistoryItem>("argBillingHistoryItem")
            (viewModel as PaymentViewModel?)?.loadHistoryItem(historyItem)
        } else {
            Analytics.logEvent(AnalyticsEvent.makePaymentStart)
        }

        (viewModel as PaymentViewModel?)?.let { vm ->
            vm.isSubmitting = false
            vm.notifyFieldChanged(480)
            vm.notifyFieldChanged(922)
        }

        (viewModel as PaymentViewModel?)?.let { vm ->
            val dispatcher = ResponseDispatcher(1, this)
            val wallets = vm.wallets
            // History is loaded only when there are no wallets and no load is running.
            // isSubmitting is set first, so a repeat call does not start a second load. The
            // response goes back through BillingLoadCallback and the ResponseDispatcher.
            if ((wallets == null || wallets.size == 0) && !vm.isSubmitting) {
                vm.isSubmitting = true
                vm.notifyFieldChanged(480)
                vm.notifyFieldChanged(922)
                vm.historyService.loadHistory(BillingLoadCallback(vm, dispatcher))
            }
        }

        title = if (isFromBillingHistory) {
            getString(R.string.edit_payment)
        } else {
            getString(R.string.billing_start_payment_title)
        }
    }

    /**
     * Removes the callback added in onCreate, so the model no longer holds this activity after it
     * is destroyed.
     */
    override fun onDestroy() {
        (viewModel as PaymentViewModel?)?.removeOnPropertyChangedCallback(sheetCallback)
        super.onDestroy()
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home (close) button logs the cancel event. Every item is still passed on to the
        // superclass.
        if (item.itemId == android.R.id.home) {
            Analytics.track(
                PaymentTracking.category,
                PaymentTracking.PaymentEvent.cancel
            )
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        ScreenTracker.track(this, AccountLookupScreen.PaymentView)
    }

    /**
     * Clears the selection and reopens the sheet. Together with onWalletSheetDismissed, this keeps
     * the user in wallet selection after cancelling an add.
     */
    override fun onAddWalletCancelled() {
        isWalletSheetOpen = false
        (viewModel as PaymentViewModel?)?.selectWallet(null)
        showWalletSheet()
    }

    override fun onSheetShown() {
        isWalletSheetOpen = true
    }

    override fun onSheetClosed() {}

    /**
     * Starts the add-wallet page. empty_wallet is true only when the wallet list exists and is
     * empty. Storm mode is passed on from this activity's own intent. The request code follows
     * useBank, so the result lands in the new-wallet branch of onActivityResult.
     */
    override fun openIFrame(type: Int) {
        val intent = Intent(this@NewPaymentActivity, IFrameActivity::class.java)
        val vm = viewModel as PaymentViewModel?
        intent.putExtra(
                "customer_id",
                if (vm != null) vm.accountService.getUserId() else null
        )
        intent.putExtra(
                "save_to_wallet",
                type == EVENT_ASK_SAVE
        )

        val vm2 = viewModel as PaymentViewModel?
        val wallets = vm2?.wallets
        intent.putExtra(
                "empty_wallet",
                wallets != null && wallets.size == 0
        )
        intent.putExtra(
                "isStormMode",
                getIntent().getBooleanExtra("isStormMode", false)
        )
        val requestCode: Int
        if (useBank) {
            intent.putExtra("payment_type", PaymentType.TYPE_BANK.getCode())
            requestCode = REQUEST_CODE_NEW_BANK_WALLET
        } else {
            intent.putExtra("payment_type", PaymentType.TYPE_CARD.getCode())
            requestCode = REQUEST_CODE_NEW_CARD_WALLET
        }
        startActivityForResult(intent, requestCode)
    }

    /**
     * Action 0 selects the given item, and a null item is ignored. Actions 1 and 2 ask about
     * saving a new bank or card wallet. Any other action does nothing.
     */
    override fun onWalletItemAction(action: Int, item: WalletItem?) {
        if (action == 0) {
            if (item != null) {
                // The surcharge warning is shown only when the remote flag is on, the item kind is
                // 14 and the account's surchargeApplies is set. The item is selected either way.
                if (RemoteConfig.isPaymentusSurchargeEnabled && item.kind == 14) {
                    val vm = viewModel as PaymentViewModel?
                    if (vm != null) {
                        val account = vm.account
                        if (account != null && account.surchargeApplies) {
                            showSurchargeWarning()
                        }
                    }
                }
                val vm = viewModel as PaymentViewModel?
                vm?.selectWallet(item)
            }
        } else if (action == 1) {
            showSaveWalletSheet(true)
        } else if (action == 2) {
            showSaveWalletSheet(false)
        }
    }

    /** Set once the surcharge warning was shown, so that submitting goes on the next time. */
    @JvmField var warningShown = false

    /**
     * The amount options: true pays the amount due, false lets the user type another amount.
     */
    fun onOptionClicked(payAmountDue: Boolean) {
        (viewModel as PaymentViewModel?)?.setPayAmountDue(payAmountDue)
    }

    /**
     * The request codes 812, 815 and 816 must stay distinct from each other and from the literal
     * 814 checked in onActivityResult. The event values are compared in openIFrame.
     */
    companion object {
        private val EVENT_ASK_SAVE = 817
        private val EVENT_JUST_ONCE = 818
        private val FLAG_ENABLE_AUTOPAY: Byte = 1
        private val REQUEST_CODE_NEW_BANK_WALLET = 815
        private val REQUEST_CODE_NEW_CARD_WALLET = 816
        private val REQUEST_CODE_SELECT_WALLET = 812

        /**
         * These are the only values showPaymentState reacts to.
         */
        private val STATE_IDLE = 2
        private val STATE_PAYMENT_SUCCESS = 3
        private val STATE_SUBMITING = 1
    }
}
