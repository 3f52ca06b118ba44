/*
 * Applies service results to the screen or model that kind selects, and the same value fixes the
 * type target is cast to. Kind 0 is a report-outage submission, 1 a payment request, 2 a due-date
 * extension lookup for the bill model, 4 account history, 5 an ISUM verification for a date
 * selection, and any other value a thermostat list. Branches judge success differently: some call
 * isSuccess(), others test the value or the error directly. formatLabel separately turns a bar
 * graph entry into spoken text.
 */
package outage;

import app.background.Analytics;
import app.background.AnalyticsTracker;
import app.config.AnalyticsEvent;
import app.config.ErrorMessages;
import app.config.ConfigStore;
import app.devsettings.ErrorDialog;
import dialogs.DetailsPresenter;
import app.billing.BillViewModel;
import app.environment.BillerInfo;
import app.chart.OutageChartState;
import app.address.DateSelectionBinding;
import app.injection2.BrandConfig;
import app.history.AccountHistoryModel;
import app.galberel.ThermostatViewModel;
import format.AccountNumberFormatter;
import v4.AccountBalance;
import v4.DueDateExtension;
import v4.OutageReport;
import v4.MoveAccount;
import com.draratix.mobile.DraratixMobileApplication;
import com.draratix.mobile.R;
import com.draratix.mobile.service.entity.ISUMVerificationEntity;
import com.draratix.mobile.ui.billing.payment.NewPaymentActivity;
import com.draratix.mobile.ui.common.control.BarGraphView;
import com.draratix.mobile.ui.outage.report.ReportOutageActivity;
import com.medallia.digital.mobilesdk.MedalliaDigital;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import service.ResultCallback;
import service.ServiceResult;
import service.Formatter;

/**
 * Routes service results to the screen or model selected by {@code kind}, and builds
 * spoken labels for bar graph entries.
 */
public final class OutageResponseHandler implements ResultCallback, BarGraphView.Listener {

    public final int kind;

    public final Object target;

    public OutageResponseHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(ServiceResult response) {
        // z is used only by the default branch, where it is the value given to hasMultiple when
        // more than one entry came back.
        boolean z = true;
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                ReportOutageActivity activity = (ReportOutageActivity) obj;
                DetailsPresenter loader = activity.fullScreenLoader;
                // netAmountDue starts as null and also serves as the null fallback for the phone
                // in the unauthenticated branch.
                Object netAmountDue = null;
                // The loader is dismissed and a change event is raised before the result is
                // inspected, so the screen leaves its loading state on both outcomes.
                loader.dismiss();
                ((ReportOutageState) activity.viewModel).notifyFieldChanged(462);
                Boolean success = Boolean.TRUE;
                // Success here means the value equals Boolean.TRUE; a response carrying false or
                // null takes the error-dialog path.
                if (Intrinsics.areEqual(response.value, success)) {
                    AnalyticsTracker.track(((ReportOutageState) activity.viewModel).isCommercial ? "ReportAnOutageUnAuthComplete" : "ReportOutageAuthComplete");
                    Analytics.logEvent(AnalyticsEvent.reportOutageNetworkComplete);
                    // Reports launched with the unauthenticated flag send only the page name,
                    // phone and restoration time to MedalliaDigital's custom parameters. Signed-in
                    // reports also send the user id and account details.
                    if (activity.getIntent().getBooleanExtra("REPORT_OUTAGE_UNAUTHENTICATED", false)) {
                        OutageReport outageReport = ((ReportOutageState) activity.viewModel).outageReport;
                        Date estimatedRestorationTime;
                        String format;
                        // The restoration time is formatted with the canada_date_format pattern
                        // when present; otherwise the medallia_eta_set text is sent instead.
                        if (outageReport != null && (estimatedRestorationTime = outageReport.estimatedRestorationTime) != null) {
                            format = AccountNumberFormatter.dateFormat(activity.getString(R.string.canada_date_format)).format(estimatedRestorationTime);
                        } else {
                            format = null;
                        }
                        if (format == null) {
                            format = activity.getString(R.string.medallia_eta_set);
                        }
                        OutageReport outageReport2 = ((ReportOutageState) activity.viewModel).outageReport;
                        Object phone = outageReport2 != null ? outageReport2.cellularPhone : netAmountDue;
                        MedalliaDigital.setCustomParameters(kotlin.collections.MapsKt.mapOf(new Pair<>("PageName", "ReportOutage"),
                                new Pair<>("CustomerPhoneNumber", phone), new Pair<>("OutageEtr", format)));
                    } else {
                        String customerId = DraratixMobileApplication.sessionStore().getUserId();
                        OutageReport outageReport = ((ReportOutageState) activity.viewModel).outageReport;
                        Date estimatedRestorationTime;
                        String etr;
                        if (outageReport != null && (estimatedRestorationTime = outageReport.estimatedRestorationTime) != null) {
                            etr = AccountNumberFormatter.dateFormat(activity.getString(R.string.canada_date_format)).format(estimatedRestorationTime);
                        } else {
                            etr = null;
                        }
                        if (etr == null) {
                            etr = activity.getString(R.string.medallia_eta_set);
                        }
                        // Each account value is read with a null check, so a session without an
                        // account yields null parameters rather than an exception.
                        MoveAccount account = ((ReportOutageState) activity.viewModel).getAccount();
                        Boolean residential = account != null ? Boolean.valueOf(account.isResidential) : null;
                        MoveAccount account2 = ((ReportOutageState) activity.viewModel).getAccount();
                        Boolean lowIncome = account2 != null ? Boolean.valueOf(account2.lowIncome) : null;
                        MoveAccount account3 = ((ReportOutageState) activity.viewModel).getAccount();
                        String serviceType = account3 != null ? account3.serviceType : null;
                        MoveAccount account4 = ((ReportOutageState) activity.viewModel).getAccount();
                        AccountBalance balance;
                        Double currentAmountDue;
                        if (account4 != null && (balance = account4.accountBalance) != null) {
                            currentAmountDue = balance.currentAmountDue;
                        } else {
                            currentAmountDue = null;
                        }
                        MoveAccount account5 = ((ReportOutageState) activity.viewModel).getAccount();
                        if (account5 != null) {
                            AccountBalance balance2 = account5.accountBalance;
                            if (balance2 != null) {
                                netAmountDue = balance2.netAmountDue;
                            }
                        }
                        Pair pair3 = new Pair<>("PageName", "ReportOutage");
                        Pair pair4 = new Pair<>("OutageEtr", etr);
                        Pair pair5 = new Pair<>("CustomerId", customerId);
                        // AccountType is "Residential" only when isResidential is true; a false
                        // value and a missing account both report "Commercial".
                        String str = Intrinsics.areEqual(residential, success) ? "Residential" : "Commercial";
                        Pair[] pairArr = new Pair[8];
                        pairArr[0] = pair3;
                        pairArr[1] = pair4;
                        pairArr[2] = pair5;
                        pairArr[3] = new Pair<>("AccountType", str);
                        pairArr[4] = new Pair<>("LowIncomeStatus", lowIncome);
                        pairArr[5] = new Pair<>("ServiceType", serviceType);
                        pairArr[6] = new Pair<>("CurrentAmountDue", currentAmountDue);
                        pairArr[7] = new Pair<>("NetAmountDue", netAmountDue);
                        MedalliaDigital.setCustomParameters(kotlin.collections.MapsKt.mapOf(pairArr));
                    }
                    // RESULT_OK is returned only after the survey parameters are set; a failure
                    // keeps the screen open under an error dialog.
                    activity.setResult(-1, new Intent());
                    activity.finish();
                } else {
                    ErrorDialog.newInstance("Error", ErrorMessages.getMessage(activity.getApplicationContext(), response.error)).show(activity.getSupportFragmentManager(), "error_dialog");
                }
                return;
            }
            case 1: {
                NewPaymentActivity activity2 = (NewPaymentActivity) obj;
                // On success two local broadcasts are sent, one through the activity and one
                // through the application context, and the screen then finishes with the
                // "resultPaymentCanceled" result.
                if (response.isSuccess()) {
                    LocalBroadcastManager.getInstance(activity2).sendBroadcast(new Intent("payment-updated"));
                    LocalBroadcastManager.getInstance(DraratixMobileApplication.appContext()).sendBroadcast(new Intent("new-payment-updated"));
                    activity2.finishWithResult("resultPaymentCanceled");
                } else {
                    ErrorDialog.newInstance(activity2.getString(R.string.again), ErrorMessages.getMessage(activity2, response.error)).show(activity2.getSupportFragmentManager(), "error_dialog");
                }
                // The progress dialog is dismissed after either outcome, and only if the activity
                // has one.
                android.app.Dialog loader = activity2.getProgressDialog();
                if (loader != null) {
                    loader.dismiss();
                }
                return;
            }
            case 2: {
                BillViewModel billViewModel = (BillViewModel) obj;
                Object data;
                // Success is judged by a null error and a non-null value rather than by
                // isSuccess(); anything else marks the bill as ERROR.
                if (response.error == null && (data = response.value) != null) {
                    billViewModel.billState = BillViewModel.BillState.BILL_AVAILABLE;
                    DueDateExtension dueDateExtension = (DueDateExtension) data;
                    billViewModel.eligible = dueDateExtension.eligible;
                    billViewModel.dueDate = dueDateExtension.dueDate;
                    billViewModel.status = dueDateExtension.status;
                    Double amountDue = dueDateExtension.amountDue;
                    // A null amountDue keeps the model's previous amount, and the copy saved to
                    // configStore carries that kept amount.
                    if (amountDue != null) {
                        billViewModel.amountDue = amountDue;
                    }
                    billViewModel.statusCode = dueDateExtension.statusCode;
                    String statusCode;
                    // The saved DueDateExtension is rebuilt from the model's fields, so it
                    // reflects the values after the null-amount fallback above, including this
                    // result's status.
                    DraratixMobileApplication.configStore().dueDateExtension = new DueDateExtension(billViewModel.dueDate, Double.valueOf(billViewModel.amountDue), Boolean.valueOf(billViewModel.eligible), statusCode = billViewModel.statusCode, billViewModel.status);
                    BillerInfo billerInfo = BrandConfig.current;
                    BillerInfo billerInfo2 = BillerInfo.BGE;
                    BillViewModel.DdeState ddeEnrolled = BillViewModel.DdeState.DDE_ENROLLED;
                    BillViewModel.DdeState ddeEnrolledDueDatePassed = BillViewModel.DdeState.DDE_ENROLLED_DUE_DATE_PASSED;
                    // The labeled block lets the past-due case set DDE_ENROLLED_DUE_DATE_PASSED
                    // and jump out before the plain DDE_ENROLLED assignment can overwrite it.
                    // Example: BGE with status code "30011", a due date and pastDueAmount 12.5
                    // gives DDE_ENROLLED_DUE_DATE_PASSED. The same case with 0.0 gives
                    // DDE_ENROLLED. With no due date, neither the state nor the flag changes.
                    checkEnrollment: {
                        if (billerInfo == billerInfo2 && statusCode.equals("30011")) {
                            if (billViewModel.dueDate != null) {
                                AccountBalance balance = billViewModel.getBalance();
                                Objects.requireNonNull(balance);
                                if (balance.pastDueAmount > 0.0) {
                                    billViewModel.ddeState = ddeEnrolledDueDatePassed;
                                    billViewModel.ddeEnrolled = true;
                                    break checkEnrollment;
                                }
                            }
                            if (billViewModel.dueDate != null) {
                                billViewModel.ddeState = ddeEnrolled;
                                billViewModel.ddeEnrolled = true;
                            }
                        } else if (billerInfo == BillerInfo.COMED || billerInfo == BillerInfo.PECO) {
                            MoveAccount account = billViewModel.getAccount();
                            Objects.requireNonNull(account);
                            if (!account.ddeExcluded && Objects.equals(DraratixMobileApplication.configStore().dueDateExtension.status, "ACTV")) {
                                MoveAccount account2 = billViewModel.getAccount();
                                Objects.requireNonNull(account2);
                                if (!account2.ddeIneligible) {
                                    if (billViewModel.dueDate != null) {
                                        AccountBalance balance = billViewModel.getBalance();
                                        Objects.requireNonNull(balance);
                                        if (balance.pastDueAmount > 0.0) {
                                            billViewModel.ddeState = ddeEnrolledDueDatePassed;
                                            billViewModel.ddeEnrolled = true;
                                            break checkEnrollment;
                                        }
                                    }
                                    if (billViewModel.dueDate != null) {
                                        billViewModel.ddeState = ddeEnrolled;
                                        billViewModel.ddeEnrolled = true;
                                    }
                                }
                            }
                        }
                    }
                    // The outcome is mirrored into configStore and dueDateExtensionLoaded is set,
                    // so later readers of the store see this result.
                    DraratixMobileApplication.configStore().ddeEnrolled = billViewModel.ddeEnrolled;
                    DraratixMobileApplication.configStore().ddeState = billViewModel.ddeState.toString();
                    DraratixMobileApplication.configStore().dueDateExtensionLoaded = true;
                    // Brands other than BGE refresh the extension status here. BGE instead
                    // refreshes its bill status below, and that refresh also runs after a failed
                    // lookup.
                    if (billerInfo != billerInfo2) {
                        billViewModel.updateExtensionStatus();
                    }
                    DraratixMobileApplication.configStore().eligible = billViewModel.eligible;
                } else {
                    billViewModel.billState = BillViewModel.BillState.ERROR;
                }
                if (BrandConfig.current == BillerInfo.BGE) {
                    billViewModel.updateBgeBillStatus();
                }
                // One change event is raised after either outcome, so bound views re-read the bill
                // state.
                billViewModel.notifyFieldChanged(302);
                return;
            }
            case 4: {
                AccountHistoryModel historyModel = (AccountHistoryModel) obj;
                // The value is stored in the session without an isSuccess() check, so a failed
                // request writes whatever value the response carries.
                List entries = (List) response.value;
                historyModel.sessionController.getSession().details.history.entries = entries;
                historyModel.notifyFieldChanged(326);
                return;
            }
            case 5: {
                DateSelectionBinding dateSelection = (DateSelectionBinding) obj;
                // On success the verification is handed to the activity's view model and loading
                // ends. On failure the error flag is set and field 78 is announced, and loading is
                // left as it was.
                if (response.isSuccess()) {
                    ISUMVerificationEntity verificationEntity = (ISUMVerificationEntity) response.value;
                    dateSelection.getActivityViewModel().verification = verificationEntity;
                    dateSelection.setLoading(false);
                } else {
                    Boolean value = Boolean.TRUE;
                    dateSelection.setHasError(value);
                    dateSelection.notifyFieldChanged(78);
                }
                return;
            }
            default: {
                ThermostatViewModel thermostatViewModel = (ThermostatViewModel) obj;
                if (response.isSuccess()) {
                    List it = (List) response.value;
                    // hasMultiple becomes true only when more than one entry came back, and a null
                    // list counts as zero. A failed request changes nothing and raises no event.
                    thermostatViewModel.hasMultiple = (it != null ? it.size() : 0) <= 1 ? false : z;
                    thermostatViewModel.notifyFieldChanged(240);
                }
                return;
            }
        }
    }

    /**
     * Builds the spoken description of bar i from the chart state. The start label and the detail
     * text both have "-" replaced by "to" and "kWh" by "kilowatt hours", and the three parts fill
     * outage_bar_details_template. Example: the start label "Jan 3 - Jan 4" becomes "Jan 3 to Jan
     * 4".
     */
    @Override
    public String formatLabel(Context context, int i) {
        OutageChartState chartState = (OutageChartState) this.target;
        String startLabel = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(chartState.getStartLabel(i), "-", "to", false), "kWh", "kilowatt hours", false);
        int duration = chartState.getDuration(i);
        Formatter formatter = chartState.resources;
        // When getDuration returns Integer.MIN_VALUE the duration part is the empty string;
        // otherwise the duration fills outage_bar_duration_template.
        String formatInt = duration != Integer.MIN_VALUE ? formatter.formatInt(R.string.outage_bar_duration_template, Integer.valueOf(chartState.getDuration(i))) : "";
        Object[] args = new Object[3];
        args[0] = startLabel;
        args[1] = formatInt;
        int resId = chartState.getResId(i);
        Object[] formatArgs = chartState.formatArgs(i);
        // The detail string comes from the bar's own resource id and arguments, which are copied
        // into a new array before formatting, and then gets the same two replacements as the start
        // label.
        args[2] = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(formatter.formatInt(resId, Arrays.copyOf(formatArgs, formatArgs.length)), "-", "to", false), "kWh", "kilowatt hours", false);
        return formatter.formatInt(R.string.outage_bar_details_template, args);
    }
}
