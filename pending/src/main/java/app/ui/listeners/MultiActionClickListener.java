/*
 * Routes a click by action number to a navigation step. The options are: switch the main menu to
 * the outage item, open the streetlight outage map in storm mode, forward to a payment sheet
 * controller, show the payment terms in a web view, open a prepaid link, or start the thermostat
 * screen. Each branch casts the untyped owner to the type it serves, so the action must match the
 * owner. OutageStatusFragment uses action 0 for its menu button.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.billview.BillViewFragment;
import app.config.PaymentTracking;
import app.background.Analytics;
import app.outage.storm.OutageFragment;

import com.draratix.mobile.R;
import com.draratix.mobile.ui.billing.payment.PaymentReviewActivity;
import com.draratix.mobile.ui.common.MainActivity;
import com.draratix.mobile.ui.common.container.WebviewActivity;
import com.draratix.mobile.ui.outage.map.OutageMapActivity;
import com.draratix.mobile.ui.usage.energy_wise_rewards.EnergyWiseRewardsActivity;
import com.draratix.mobile.ui.usage.thermostat.ThermostatActivity;

import payment.PaymentSheetController;

/**
 * Click handler shared by several screens; {@code action} selects what a click does.
 */
public final class MultiActionClickListener implements View.OnClickListener {

    public final int action;

    public final Object owner;

    public MultiActionClickListener(int action, Object owner) {

        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {

        Object owner = this.owner;
        switch (action) {

            case 0: {

                OutageStatusFragment f = (OutageStatusFragment) owner;

                // The menu switch happens only when h() is a MainActivity; for any other value the
                // click does nothing.
                if(f.h() instanceof MainActivity) {

                    MainActivity mainActivity = (MainActivity) f.h();
                    mainActivity.selectMenuItem(R.id.menu_outage, true);
                }

                return;
            }

            case 1: {

                OutageFragment f = (OutageFragment) owner;

                Intent intent = new Intent(f.h(), OutageMapActivity.class);
                intent.putExtra("isStormMode", true);
                // Sets both the storm-mode and streetlight flags, whereas the streetlight branch
                // in StreetlightMapClickListener sets only the streetlight flag.
                intent.putExtra("OUTAGE_MAP_STREETLIGHT", true);
                f.startActivity(intent);

                return;
            }

            case 2: {

                PaymentSheetController controller = (PaymentSheetController) owner;
                controller.onActionClicked();
                return;
            }

            case 3: {

                // The activity is the Context for the Intent and for both string lookups, so title
                // and URL come from its resources.
                Context context = (PaymentReviewActivity) owner;

                Intent intent = new Intent(context, WebviewActivity.class);
                intent.putExtra("activity_title", context.getString(R.string.payment_review_terms_and_conditions));
                intent.putExtra("webview_url", context.getString(R.string.payment_review_terms_and_conditions_url));
                context.startActivity(intent);

                // The terms event is logged after the launch request, once per click.
                Analytics.logEvent(PaymentTracking.INSTANCE, PaymentTracking.PaymentEvent.view_terms);
                return;
            }

            case 4: {

                BillViewFragment f = (BillViewFragment) owner;
                f.openPrePaidLink();
                return;
            }

            default: {

                // Any action other than 0 to 4 lands here and requires an
                // EnergyWiseRewardsActivity owner.
                Context context = (EnergyWiseRewardsActivity) owner;

                context.startActivity(new Intent(context, ThermostatActivity.class));
                return;
            }
        }
    }
}
