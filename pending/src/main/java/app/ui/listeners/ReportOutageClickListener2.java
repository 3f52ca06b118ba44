/*
 * Click dispatcher for outage map, outage status and move-service screens, keyed by an action code
 * fixed at construction. Action 0 opens the outage map from an OutageMapFragment, but only when
 * the map is available. Action 1 logs the report event and starts outage reporting for a result.
 * Any other code calls submit on a MoveServiceActivity.
 */
package app.ui.listeners;

import app.config.MapAnalyticsKeys;
import app.config.OutageAnalyticsKeys;
import app.background.Analytics;
import app.outage.storm.OutageStatusFragment;
import app.outage.storm.OutageStatusViewModel;

import android.content.Intent;
import android.view.View;

import com.draratix.mobile.ui.more.moving.move_service.MoveServiceActivity;
import com.draratix.mobile.ui.outage.map.OutageMapActivity;
import com.draratix.mobile.ui.outage.report.ReportOutageActivity;

public final class ReportOutageClickListener2 implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ReportOutageClickListener2(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                OutageMapFragment outageMapFragment = (OutageMapFragment) obj;
                W9.n_2.g("this$0", outageMapFragment);
                // Here the fragment's viewModel is cast to OutageReportViewModel. When
                // isMapAvailable is false, no activity starts and no event is logged.
                if (((OutageReportViewModel) outageMapFragment.viewModel).isMapAvailable()) {
                    outageMapFragment.startActivity(new Intent(outageMapFragment.h(), OutageMapActivity.class));
                    Analytics.logScreenEvent(MapAnalyticsKeys.screen, MapAnalyticsKeys.MapScreenEvent.map);
                    return;
                }
                return;
            case 1:
                OutageStatusFragment outageStatusFragment = (OutageStatusFragment) obj;
                outageStatusFragment.getClass();
                Analytics.logScreenEvent(OutageAnalyticsKeys.screen, OutageAnalyticsKeys.OutageScreenEvent.report_outage);
                Intent intent = new Intent(outageStatusFragment.h(), ReportOutageActivity.class);
                intent.putExtra("com.draratix.mobile.outagestatus", ((OutageStatusViewModel) outageStatusFragment.viewModel).outageStatus);
                intent.putExtra("isStormMode", true);
                // Request code 6 is what the fragment's onActivityResult receives when
                // ReportOutageActivity returns, so a change here must match what the fragment
                // checks there. The current outageStatus travels along under the package-qualified
                // extra key.
                outageStatusFragment.startActivityForResult(intent, 6, null);
                return;
            default:
                int marker = MoveServiceActivity.INIT_MARKER;
                MoveServiceActivity moveServiceActivity = (MoveServiceActivity) obj;
                W9.n_2.g("this$0", moveServiceActivity);
                moveServiceActivity.submit();
                return;
        }
    }
}
