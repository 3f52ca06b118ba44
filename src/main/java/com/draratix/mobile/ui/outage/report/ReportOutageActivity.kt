/*
 * Runs the report-an-outage form. createViewModel builds a ReportOutageState from the outage
 * status and the auth flag in the launching intent, and starts an outage check when the state
 * reports eligibility. onCreate binds the form to that state and wires up the field listeners, and
 * the sticky button submits the report through the state's repository. A property-change listener
 * is added in onCreate and removed in onDestroy, and it keeps the submit button in step with the
 * state. Analytics names are chosen by the unauthenticated flag.
 */
package com.draratix.mobile.ui.outage.report

import app.util.NullChecks
import app.ui.ActivityHolder
import outage.OutageActionListener
import outage.OutageEligibilityCallback
import outage.OutagePhoneFocusListener
import outage.OutageResponseHandler
import outage.ReportOutageState
import outage.ScrollableTextTouchListener
import links.ClickableLinks
import dialogs.DetailsPresenter as Loader
import model.ScreenModel as BaseViewModel
import app.background.Analytics
import app.background.AnalyticsTracker
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import databinding.LayoutBinding
import databinding.ReportOutageActivityBinding
import com.draratix.mobile.DraratixMobileApplication
import com.draratix.mobile.R
import com.google.android.material.textfield.TextInputEditText
import app.config.AnalyticsEvent
import android.telephony.PhoneNumberFormattingTextWatcher as PhoneNumberTextWatcher
import app.config.observeChanges
import java.util.Date
import v4.OutageReport
import v4.OutageStatus

class ReportOutageActivity : ActivityHolder() {
    lateinit var rootBinding: LayoutBinding
    lateinit var contactEditText: TextInputEditText
    lateinit var unusualTextView: TextInputEditText
    lateinit var footerTextView: TextView
    lateinit var fullScreenLoader: Loader

    /**
     * lazy makes the same callback object get added in onCreate and removed in onDestroy; a fresh
     * instance would not match the registered one.
     */
    val statusListener: Observable.OnPropertyChangedCallback by lazy {
        observeChanges(ReportOutageStateListener(this))
    }

    @SuppressLint("ClickableViewAccessibility")
    public override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and any inflation so the storm style applies;
        // without the extra, the default theme stays.
        if (intent.getBooleanExtra("isStormMode", false)) {
            setTheme(R.style.AppTheme_NoActionBar_Storms)
        }
        super.onCreate(savedInstanceState)
        val b = LayoutBinding.inflate(layoutInflater)
        setContentView(b.rootLayout)
        // The form layout is inflated straight into the outer layout's content frame.
        val contentBinding: ReportOutageActivityBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_report_outage,
            b.contentFrame as FrameLayout,
            true,
            null,
        )
        // viewModel is the ReportOutageState built in createViewModel; any other type would make
        // this cast throw.
        contentBinding.setViewModel(viewModel as ReportOutageState)
        contactEditText = contentBinding.reportOutageContact
        unusualTextView = contentBinding.reportOutageUnusual
        footerTextView = contentBinding.reportOutageFooterText
        rootBinding = b
        AnalyticsTracker.track(
            if ((viewModel as ReportOutageState).unauthenticated) "ReportAnOutageUnAuthScreenView" else "ReportOutageAuthOffer",
        )
        Analytics.logEvent(AnalyticsEvent.reportOutageStart)
        fullScreenLoader = Loader(this)
        DraratixMobileApplication.instance()
        val accessibility = DraratixMobileApplication.appContext().getSystemService("accessibility") as AccessibilityManager?
        setStickyButton(ActivityHolder.ButtonStyle.PRIMARY, getString(R.string.report_an_outage_cta), null)
        setTitle(getString(R.string.report_an_outage_title))
        // Formats the digits as a phone number while the user types.
        contactEditText.addTextChangedListener(PhoneNumberTextWatcher())
        contactEditText.onFocusChangeListener = OutagePhoneFocusListener(this)
        // Link taps in the footer text are dispatched to OutageActionListener.
        ClickableLinks.apply(footerTextView).listener = OutageActionListener(0, this)
        NullChecks.checkNotNull(footerTextView.text)
        unusualTextView.setOnTouchListener(ScrollableTextTouchListener())
        (viewModel as ReportOutageState).addOnPropertyChangedCallback(statusListener)
    }

    /**
     * canSubmit is recomputed on every resume, in addition to the listener's updates for key 922.
     */
    public override fun onResume() {
        super.onResume()
        (rootBinding.stickyCtaButton as Button).isEnabled = (viewModel as ReportOutageState).canSubmit()
    }

    /**
     * The full-screen loader is shown before the request, and OutageResponseHandler receives the
     * Boolean result.
     */
    override fun onStickyCTAClick(v: View) {
        AnalyticsTracker.track(
            if ((viewModel as ReportOutageState).unauthenticated) "ReportAnOutageUnAuthSubmit" else "ReportOutageAuthSubmit",
        )
        Analytics.logEvent(AnalyticsEvent.reportOutageSubmit)
        fullScreenLoader.show()
        val state = viewModel as ReportOutageState
        // Unchecked cast to the repository's callback type.
        val callback = OutageResponseHandler(0, this) as service.ResultCallback<Boolean>
        state.notifyFieldChanged(462)
        Date()
        val report = state.outageReport
        val unauthenticated = state.unauthenticated
        val outageRepo = state.outageRepo
        // Unauthenticated submissions are addressed by account number and location id, and
        // authenticated ones by account id.
        if (unauthenticated) {
            val status = state.outageStatus
            outageRepo.submitUnauthenticatedOutage(status.accountNumber, status.locationId, report, callback)
        } else {
            outageRepo.submitOutage(state.outageStatus.accountId, report, callback)
        }
    }

    /**
     * The listener is detached before teardown so state changes no longer reach this activity.
     */
    public override fun onDestroy() {
        (viewModel as ReportOutageState).removeOnPropertyChangedCallback(statusListener)
        super.onDestroy()
    }

    override fun createViewModel(): BaseViewModel {
        // The outage status extra must be present, because casting a missing (null) extra to
        // OutageStatus throws.
        val intentStatus = intent.getSerializableExtra("com.draratix.mobile.outagestatus") as OutageStatus
        val unauthed = intent.getBooleanExtra("REPORT_OUTAGE_UNAUTHENTICATED", false)
        val vm = ReportOutageState()
        val report = OutageReport()
        // Each new report starts with outage type AllOut.
        val outageType = OutageReport.OutageType.AllOut
        report.outageType = outageType
        Date()
        report.outageType = outageType
        vm.outageReport = report
        vm.accountFound = false
        val outageRepo = DraratixMobileApplication.serviceLocator().orderService
        vm.outageRepo = outageRepo
        vm.accountRepository = DraratixMobileApplication.serviceLocator().sumService
        val sessionController = DraratixMobileApplication.serviceLocator().sumService
        vm.resources = DraratixMobileApplication.serviceLocator().formatter
        vm.sessionController = sessionController
        // Nullable, because the system service lookup may return null.
        vm.accessibilityManager = DraratixMobileApplication.appContext().getSystemService("accessibility") as AccessibilityManager?
        vm.unauthenticated = unauthed
        // Account number and address are copied only for unauthenticated reports, while premise
        // and location ids are always copied.
        if (unauthed) {
            report.accountNumber = intentStatus.accountNumber
            report.address = intentStatus.address
        }
        report.premiseId = intentStatus.premiseId
        report.locationId = intentStatus.locationId
        vm.outageStatus = intentStatus
        vm.notifyFieldChanged(589)
        vm.notifyFieldChanged(922)
        // When isPaymentEligible is true, announceError(true) is set and an outage check starts.
        // The phone comes from the outage status, falling back to the account's phone, and stays
        // null if neither has one.
        if (vm.isPaymentEligible()) {
            vm.announceError(true)
            val callback = OutageEligibilityCallback(vm)
            val target = vm.account
            var phone = vm.outageStatus.phone
            if (phone == null && target != null) {
                phone = target.phone
            }
            // The check path follows the auth flag, and both variants are keyed by account number.
            if (unauthed) {
                outageRepo.checkUnauthenticatedOutage(vm.outageStatus.accountNumber, phone, callback)
            } else {
                outageRepo.checkOutage(vm.outageStatus.accountNumber, phone, callback)
            }
        }
        return vm
    }
}
