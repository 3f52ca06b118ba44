/*
 * Routes a click by action number to one of three places: the streetlight outage map,
 * UpdateActivity for the storm view model's opcoUpdate, or the billing offer on the bill view. The
 * fragment owner is cast to the type each branch needs. OutageStatusFragment passes action 0 for
 * its streetlight map button.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.background.Analytics;
import app.billview.BillViewFragment;
import app.config.MapAnalyticsKeys;
import app.outage.storm.OutageFragment;
import app.outage.storm.StormViewModel;
import app.ui.BaseFragment;

import com.draratix.mobile.ui.more.updates.UpdateActivity;
import com.draratix.mobile.ui.outage.map.OutageMapActivity;

/**
 * Click handler shared by several screens; {@code action} selects what a click does.
 */
public final class StreetlightMapClickListener implements View.OnClickListener {

    public final int action;

    public final BaseFragment owner;

    public StreetlightMapClickListener(BaseFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {

        Object owner = this.owner;
        switch (action) {

            case 0: {

                OutageStatusFragment f = (OutageStatusFragment) owner;

                Intent intent = new Intent(f.h(), OutageMapActivity.class);
                // Sets only the streetlight flag, without isStormMode, and logs the streetlight
                // map event after the launch.
                intent.putExtra("OUTAGE_MAP_STREETLIGHT", true);
                f.startActivity(intent);

                Analytics.logEvent(MapAnalyticsKeys.INSTANCE, MapAnalyticsKeys.MapScreenEvent.streetlight_map);
                return;
            }

            case 1: {

                OutageFragment f = (OutageFragment) owner;

                // Opens UpdateActivity only when the storm view model has an opcoUpdate to pass;
                // with none the click does nothing.
                if (((StormViewModel) f.viewModel).opcoUpdate != null) {

                    Intent intent = new Intent(f.h(), UpdateActivity.class);
                    intent.putExtra("opco_update", ((StormViewModel) f.viewModel).opcoUpdate);
                    intent.putExtra("isStormMode", true);
                    f.startActivity(intent);
                }
                return;
            }

            // Any action other than 0 or 1 lands here and requires a BillViewFragment owner.
            default: {
                BillViewFragment f = (BillViewFragment) owner;
                f.onBillingOfferClicked();
                return;
            }
        }
    }
}
