/*
 * Holds the report-outage form state and decides whether the report can be submitted. canSubmit()
 * combines the report, the authentication flag and phone validity; once eligibility is known, it
 * also uses isPaymentEligible() and isAccountLinked(). Those two read accountFound,
 * allowWithoutPhone and submitting, which the eligibility callback fills in. The services and the
 * accessibility manager are public fields that must be set before the methods that use them run.
 */
package outage;

import app.ui.ObservableModel;

import android.telephony.PhoneNumberUtils;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import app.config.RemoteConfig;
import app.config.UiUtilsKt;

import v4.OutageReport;
import v4.MoveAccount;
import v4.OutageContactInfo;
import v4.OutageStatus;

import com.draratix.mobile.R;

import kotlin.reflect.KProperty;

import service.OrderService;
import service.Formatter;
import service.SumService;

import app.environment.BillerInfo;
import app.injection2.BrandConfig;

/**
 * Observable ViewModel backing the report-outage flow.
 */
public final class ReportOutageState extends ObservableModel {

    public SumService sessionController;
    public Formatter resources;
    public AccessibilityManager accessibilityManager;
    public OrderService outageRepo;
    public OutageContactInfo contactInfo = new OutageContactInfo();
    public OutageReport outageReport;
    public boolean accountFound;
    public boolean isCommercial;
    public boolean commercialVerified;
    public boolean allowWithoutPhone;
    public boolean unauthenticated;
    public boolean submitting;
    /** The status the report is made from, and the accounts of the session. */
    public OutageStatus outageStatus;
    public SumService accountRepository;
    /** The phone field's error, null while the number is acceptable (field 669). */
    public String phoneError;

    /**
     * Returns null when the session controller has no session; sessionController itself must
     * already be set.
     */
    public final MoveAccount getAccount() {
        SumService sessionController = this.sessionController;
        return sessionController.getSession() == null ? null : sessionController.getSession().details;
    }

    /**
     * For ACE the result is true only when remote config reports authenticated ISUM and the report
     * requires verification but is not verified. For other brands the same report check applies to
     * non-commercial reports, and to commercial ones only for DPL and PEPCO. outageReport must be
     * non-null whenever that check runs.
     */
    public final boolean isPaymentEligible() {
        BillerInfo current = BrandConfig.current;
        BillerInfo ace = BillerInfo.ACE;
        boolean eligible = false;
        if (current == ace) {
            RemoteConfig remoteConfig = RemoteConfig.INSTANCE;
            if (remoteConfig.getHasAuthenticatedIsum()) {
                OutageReport outageReport = this.outageReport;
                if (outageReport.verificationRequired && !outageReport.verified) {
                    eligible = true;
                }
            }
            return eligible;
        }
        if (!this.isCommercial || current == BillerInfo.DPL || current == BillerInfo.PEPCO) {
            OutageReport outageReport = this.outageReport;
            if (outageReport.verificationRequired && !outageReport.verified) {
                eligible = true;
            }
        }
        return eligible;
    }

    /**
     * True when an account was found and either a phone is required or submitting was set from the
     * eligibility reason. Example: accountFound true, allowWithoutPhone true and submitting false
     * gives false.
     */
    public final boolean isAccountLinked() {
        return this.accountFound && (!this.allowWithoutPhone || this.submitting);
    }

    public final boolean canSubmit() {
        OutageReport outageReport = this.outageReport;
        boolean canSubmit = false;
        if (outageReport != null && !this.unauthenticated) {
            boolean hasValidPhone;
            // When isAceDplPepco() is true the phone is not checked; otherwise it must strip to
            // exactly ten characters.
            if (!UiUtilsKt.isAceDplPepco()) {
                String phoneNumber = this.contactInfo.phoneNumber;
                if (phoneNumber == null || PhoneNumberUtils.stripSeparators(phoneNumber).length() != 10) {
                    hasValidPhone = false;
                } else {
                    hasValidPhone = true;
                }
            } else {
                hasValidPhone = true;
            }
            // Until an eligibility lookup has filled in, the phone alone decides.
            if (this.outageReport.eligibility == null) {
                return hasValidPhone;
            }
            // Because unauthenticated is already false here, this reads as: phone valid and (not
            // payment eligible, or account not linked, or commercialVerified). Example: a report
            // that is payment eligible and linked, with commercialVerified false, gives false even
            // with a valid phone.
            if ((!isPaymentEligible() || !isAccountLinked() && !this.unauthenticated || this.commercialVerified) && hasValidPhone) {
                canSubmit = true;
            }
        }
        return canSubmit;
    }

    /**
     * Stores the flag and then, if accessibility is enabled, sends an event carrying the
     * no-accounts message. The announcement depends only on the accessibility state, not on the
     * flag passed in. Event 493 is raised in every case.
     */
    public final void announceError(boolean unauthenticated) {
        this.unauthenticated = unauthenticated;
        Object[] args = new Object[0];
        String errorMessage = this.resources.formatInt(R.string.error_no_accounts, args);
        AccessibilityManager accessibilityManager = this.accessibilityManager;
        if (accessibilityManager.isEnabled()) {
            AccessibilityEvent obtain = AccessibilityEvent.obtain();
            obtain.setEventType(16384);
            obtain.setClassName(ReportOutageState.class.getName());
            obtain.setPackageName("com.draratix.mobile");
            obtain.getText().add(errorMessage);
            accessibilityManager.sendAccessibilityEvent(obtain);
        }
        notifyFieldChanged(493);
    }
}
