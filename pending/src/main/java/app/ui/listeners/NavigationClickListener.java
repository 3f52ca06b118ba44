/*
 * Handles clicks that move the user to another screen or picker, chosen by the action number: the
 * outage map, the report-outage flow, the wallet, or a state picker for a mailing address. The
 * owner is typed as BaseFragment2 and cast in each branch to the fragment that branch serves, so
 * the action must match the owner. OutageStatusFragment builds it with action 0 for its view-map
 * button.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.billview.BillViewFragment;
import app.billview.BillingViewModel;
import app.config.MapAnalyticsKeys;
import app.background.Analytics;
import app.devsettings.SelectionDialog;
import app.outage.storm.OutageFragment;
import app.ui.BaseFragment2;

import com.draratix.mobile.ui.billing.wallet.WalletActivity;
import com.draratix.mobile.ui.more.moving.move_service.MoveMailAddressFragment;
import com.draratix.mobile.ui.outage.map.OutageMapActivity;

import java.util.ArrayList;

import v4.AccountSummary;
import v4.AddressInfo;

/**
 * Click handler shared by several screens; {@code action} selects what a click does.
 */
public final class NavigationClickListener implements View.OnClickListener {

    public final int action;

    public final BaseFragment2 owner;

    public NavigationClickListener(BaseFragment2 owner, int action) {

        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {

        Object owner = this.owner;
        switch (action) {

            case 0: {

                OutageStatusFragment f = (OutageStatusFragment) owner;

                // The map opens and its event is logged only when the view model reports an outage
                // action as available; otherwise the click is ignored.
                if(((OutageStatusViewModel) f.viewModel).isOutageActionAvailable()) {

                    FragmentActivity activity = f.h();
                    f.startActivity(new Intent(activity, OutageMapActivity.class));

                    Analytics.logEvent(MapAnalyticsKeys.INSTANCE, MapAnalyticsKeys.MapScreenEvent.map);
                }

                return;
            }

            case 1: {

                OutageFragment f = (OutageFragment) owner;
                f.openReportOutage();
                return;
            }

            case 2: {

                BillViewFragment f = (BillViewFragment) owner;

                AccountSummary summary = ((BillingViewModel) f.viewModel).getAccountDetails().summary;
                // Customer number and cash-only flag are read from the view model at click time
                // and passed to the wallet as extras.
                String customerNumber = ((BillingViewModel) f.viewModel).customer.getCustomerNumber();
                Boolean is_cash_only = ((BillingViewModel) f.viewModel).getAccountDetails().isCashOnly;

                FragmentActivity activity = f.h();

                Intent intent = new Intent(activity, WalletActivity.class);
                intent.putExtra("customer_number", customerNumber);
                intent.putExtra("is_cash_only", is_cash_only);
                f.startActivity(intent);

                return;
            }

            default: {

                MoveMailAddressFragment f = (MoveMailAddressFragment) owner;

                // Builds one selection item per AddressState constant, in declaration order, from
                // its label and code, with -1 as the third argument for every item.
                AddressInfo.AddressState[] stateArr = AddressInfo.AddressState.values();
                ArrayList list = new ArrayList(stateArr.length);

                for (AddressInfo.AddressState state : stateArr) {

                    list.add(new SelectionDialog.SelectionItem(state.label, state.code, -1));
                }

                ArrayList items = new ArrayList(list);

                Bundle bundle = new Bundle();
                // The same text is the dialog title and, on n0, its tag.
                bundle.putString("KEY_TITLE", "Select State");
                bundle.putParcelableArrayList("KEY_LIST", items);

                SelectionDialog dialog = new SelectionDialog();
                dialog.a0(bundle);
                // The fragment is set as the dialog's listener after a0 receives the bundle and
                // before n0 is called.
                dialog.listener = f;
                dialog.n0(f.m(), "Select State");
                return;
            }
        }
    }
}
