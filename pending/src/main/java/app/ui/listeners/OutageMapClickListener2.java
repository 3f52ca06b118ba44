/*
 * Handles clicks for two outage screens and a wallet screen, chosen by the action code given at
 * construction. Action 0 opens the outage map in streetlight mode from an OutageMapFragment and
 * logs the streetlight map event. Action 1 opens update details for an OutageStatusFragment, and
 * any other code calls onPrimaryAction on a WalletActivity.
 */
package app.ui.listeners;

import app.config.MapAnalyticsKeys;
import app.config.OutageAnalyticsKeys;
import app.background.Analytics;
import app.outage.storm.OutageStatusFragment;
import app.outage.storm.OutageStatusViewModel;

import android.content.Intent;
import android.view.View;

import com.draratix.mobile.ui.billing.wallet.WalletActivity;
import com.draratix.mobile.ui.more.updates.UpdateActivity;
import com.draratix.mobile.ui.outage.map.OutageMapActivity;

public final class OutageMapClickListener2 implements View.OnClickListener {
    public final int action;
    public final Object target;

    public OutageMapClickListener2(int i, Object obj) {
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
                Intent intent = new Intent(outageMapFragment.h(), OutageMapActivity.class);
                // This extra is what sets this apart from the map opened in
                // ReportOutageClickListener2. That listener starts the same activity without the
                // extra and logs the plain map event instead.
                intent.putExtra("OUTAGE_MAP_STREETLIGHT", true);
                outageMapFragment.startActivity(intent);
                Analytics.logScreenEvent(MapAnalyticsKeys.screen, MapAnalyticsKeys.MapScreenEvent.streetlight_map);
                return;
            case 1:
                OutageStatusFragment outageStatusFragment = (OutageStatusFragment) obj;
                // With no opcoUpdate the click does nothing: no event is logged and no screen
                // opens. Otherwise the update is passed along with isStormMode set to true.
                if (((OutageStatusViewModel) outageStatusFragment.viewModel).opcoUpdate != null) {
                    Analytics.logScreenEvent(OutageAnalyticsKeys.screen, OutageAnalyticsKeys.OutageScreenEvent.view_details);
                    Intent intent2 = new Intent(outageStatusFragment.h(), UpdateActivity.class);
                    intent2.putExtra("opco_update", ((OutageStatusViewModel) outageStatusFragment.viewModel).opcoUpdate);
                    intent2.putExtra("isStormMode", true);
                    outageStatusFragment.startActivity(intent2);
                    return;
                }
                return;
            default:
                int marker = WalletActivity.INIT_MARKER;
                ((WalletActivity) obj).onPrimaryAction();
                return;
        }
    }
}
