/*
 * Dispatches a click by an action code to one of three targets fixed at construction. Action 0
 * gathers outage tracker fields from an OutageFragment's view model and the session's customer id,
 * and passes them to MedalliaDigital.setCustomParameters before calling showForm. Action 1 clears
 * the loading flag on an OutageStatusFragment's view model, and any other code calls
 * onSecondaryAction on a WalletActivity. The target is stored as Object and cast in each case, so
 * callers must pair each code with the matching type.
 */
package app.ui.listeners;

import I9.J_2;

import app.feedback.MedalliaCallback;
import app.outage.storm.OutageStatusFragment;
import app.outage.storm.OutageStatusViewModel;

import android.view.View;

import com.draratix.mobile.DraratixMobileApplication;
import com.draratix.mobile.service.entity.OutageTrackerData;
import com.draratix.mobile.ui.billing.wallet.WalletActivity;
import com.medallia.digital.mobilesdk.MedalliaDigital;

public final class MedalliaFeedbackClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public MedalliaFeedbackClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.target;
        // Declared before the switch so it stays false whenever tracker data or its outageValid
        // flag is missing.
        boolean outageValid = false;
        switch (i) {
            case 0:
                OutageFragment outageFragment = (OutageFragment) obj;
                W9.n_2.g("this$0", outageFragment);
                DraratixMobileApplication draratixMobileApplication = DraratixMobileApplication.instance;
                // The customer id is passed on as the session manager returns it, with no
                // empty-string fallback like the tracker fields get.
                String customerId = DraratixMobileApplication.Companion.getSessionManager().getCustomerId();
                // getTrackerData is called again for each field, and each result is null-checked
                // on its own. With no tracker data at all, OutageEtr, OutageEtrType, OutageCause,
                // OutageId and TrackerStatus all become "" and OutageValid becomes false.
                OutageTrackerData trackerData = ((OutageViewModel) outageFragment.viewModel).getTrackerData();
                String trackerStatus = "";
                String etr = trackerData != null ? trackerData.etr : null;
                if (etr == null) {
                    etr = "";
                }
                OutageTrackerData trackerData2 = ((OutageViewModel) outageFragment.viewModel).getTrackerData();
                String etrType = trackerData2 != null ? trackerData2.etrType : null;
                if (etrType == null) {
                    etrType = "";
                }
                OutageTrackerData trackerData3 = ((OutageViewModel) outageFragment.viewModel).getTrackerData();
                String outageCause = trackerData3 != null ? trackerData3.outageCause : null;
                if (outageCause == null) {
                    outageCause = "";
                }
                OutageTrackerData trackerData4 = ((OutageViewModel) outageFragment.viewModel).getTrackerData();
                String outageId = trackerData4 != null ? trackerData4.outageId : null;
                if (outageId == null) {
                    outageId = "";
                }
                // trackerStatus already holds "" and is overwritten only by a non-null status.
                // This gives the same defaulting as the fields above, written the other way round.
                OutageTrackerData trackerData5 = ((OutageViewModel) outageFragment.viewModel).getTrackerData();
                String status = trackerData5 != null ? trackerData5.trackerStatus : null;
                if (status != null) {
                    trackerStatus = status;
                }
                OutageTrackerData trackerData6 = ((OutageViewModel) outageFragment.viewModel).getTrackerData();
                if (trackerData6 != null) {
                    Boolean valid = trackerData6.outageValid;
                    outageValid = valid != null ? valid.booleanValue() : false;
                }
                // Each H9.l_2 pairs a fixed label string with one of the values gathered above,
                // and all eight are passed together through J_2.l.
                MedalliaDigital.setCustomParameters(J_2.l(new H9.l_2[]{new H9.l_2<>("PageName", "OutageTracker"), new H9.l_2<>("CustomerId", customerId), new H9.l_2<>("OutageEtr", etr), new H9.l_2<>("OutageEtrType", etrType), new H9.l_2<>("OutageCause", outageCause), new H9.l_2<>("OutageId", outageId), new H9.l_2<>("TrackerStatus", trackerStatus), new H9.l_2<>("OutageValid", Boolean.valueOf(outageValid))}));
                MedalliaDigital.showForm("989", new MedalliaCallback());
                return;
            case 1:
                ((OutageStatusViewModel) ((OutageStatusFragment) obj).viewModel).setLoading(false);
                return;
            default:
                int marker = WalletActivity.INIT_MARKER;
                ((WalletActivity) obj).onSecondaryAction();
                return;
        }
    }
}
