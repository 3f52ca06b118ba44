/*
 * Routes a button click by action code. For action 0 the host is an OutageMapFragment whose
 * OutageReportViewModel is asked to load again. For any other action the host is an
 * OutageStatusFragment, and its loaded outage data gates opening the outage map in storm mode.
 * Both branches ignore clicks while their view model is loading, so repeated taps do not start
 * overlapping work.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.background.Analytics;
import app.config.OutageAnalyticsKeys;
import app.outage.storm.OutageStatusFragment;
import app.outage.storm.OutageStatusViewModel;
import app.ui.BaseFragment;

import com.draratix.mobile.ui.outage.map.OutageMapActivity;

import W9.n_2;

public final class OutageButtonClickListener implements View.OnClickListener {

    public final int action;
    public final BaseFragment host;

    public OutageButtonClickListener(BaseFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        BaseFragment baseFragment = this.host;
        switch (this.action) {
            case 0:
                OutageMapFragment outageMapFragment = (OutageMapFragment) baseFragment;
                n_2.g("this$0", outageMapFragment);
                OutageReportViewModel outageReportViewModel = (OutageReportViewModel) outageMapFragment.viewModel;
                // Reloads only when a view model exists and no load is running. load is called
                // with false here, whereas the swipe refresh in RefreshCurveListener calls it with
                // true.
                if (outageReportViewModel != null && !outageReportViewModel.isLoading()) {
                    // Reads the field again rather than reusing the checked local, so a null here
                    // just ends the click.
                    OutageReportViewModel outageReportViewModel2 = (OutageReportViewModel) outageMapFragment.viewModel;
                    if (outageReportViewModel2 != null) {
                        outageReportViewModel2.load(false);
                        return;
                    }
                    return;
                }
                return;
            default:
                OutageStatusFragment outageStatusFragment = (OutageStatusFragment) baseFragment;
                OutageStatusViewModel outageStatusViewModel = (OutageStatusViewModel) outageStatusFragment.viewModel;
                // Without outage data, or while loading, the click does nothing and no analytics
                // event is sent.
                if (outageStatusViewModel.loadState == OutageStatusViewModel.LoadState.LOADING || outageStatusViewModel.outageData == null) {
                    return;
                }
                Analytics.logEvent(OutageAnalyticsKeys.INSTANCE, OutageAnalyticsKeys.OutageScreenEvent.map);
                Intent intent = new Intent(outageStatusFragment.h(), (Class<?>) OutageMapActivity.class);
                intent.putExtra("isStormMode", true);
                outageStatusFragment.f0(intent);
                return;
        }
    }
}
