/*
 * Stores the outage eligibility lookup in the report-outage state and derives the account flags
 * from it. A failed lookup is replaced by an eligibility whose accountFound is false, so the later
 * steps always have an eligibility to read.
 */
package outage;

import v4.MeterInfo2;

import service.ResultCallback;
import service.ServiceResult;

public final class OutageEligibilityCallback implements ResultCallback<MeterInfo2> {

    public final ReportOutageState state;

    public OutageEligibilityCallback(ReportOutageState reportOutageState) {
        this.state = reportOutageState;
    }

    @Override
    public final void onResult(ServiceResult<MeterInfo2> response) {
        ReportOutageState reportOutageState = this.state;
        boolean z = false;
        // Resets unauthenticated to false. When accessibility is enabled, it also sends the
        // no-accounts announcement, and this happens before the result is examined.
        reportOutageState.announceError(false);
        if (response.isSuccess()) {
            reportOutageState.outageReport.eligibility = response.value;
        } else {
            MeterInfo2 meterInfo = new MeterInfo2();
            meterInfo.accountFound = false;
            reportOutageState.outageReport.eligibility = meterInfo;
        }
        MeterInfo2 meterInfo2 = reportOutageState.outageReport.eligibility;
        // Assigns accountFound from the lookup and sets allowWithoutPhone only when the account
        // was found and the phone is optional; the failure placeholder makes both false.
        reportOutageState.allowWithoutPhone = (reportOutageState.accountFound = meterInfo2.accountFound) && meterInfo2.phoneOptional;
        String reason = meterInfo2.reason;
        // submitting is true only when a reason is present and does not contain "Improper"; a null
        // reason gives false. isAccountLinked() reads this flag.
        reportOutageState.submitting = reason != null && !reason.contains("Improper") ? true : z;
        if (reportOutageState.allowWithoutPhone) {
            boolean accountFound = reportOutageState.accountFound;
        }
        reportOutageState.outageReport = reportOutageState.outageReport;
        // Both change events are raised after every field is set, so bound views read consistent
        // values.
        reportOutageState.notifyFieldChanged(589);
        reportOutageState.notifyFieldChanged(922);
    }
}
