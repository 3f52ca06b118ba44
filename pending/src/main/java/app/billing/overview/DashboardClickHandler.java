/*
 * Dispatches clicks by action code: 0 retries the billing overview by loading bills, reloading and
 * marking the adapter as loading; 1 opens the more screen from the outage fragment in storm mode;
 * any other code refreshes the bill view. As in BillingClickHandler, target must be the fragment
 * type its code expects.
 */
package app.billing.overview;

import app.ui.BaseFragment;

import app.billview.BillViewFragment;
import app.billview.BillViewModel;

import app.outage.storm.OutageFragment;

import android.content.Intent;
import android.view.View;

import com.draratix.mobile.ui.more.root.MoreActivity;

public final class DashboardClickHandler implements View.OnClickListener {

    public final int action;
    public final BaseFragment target;

    public DashboardClickHandler(BaseFragment target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        switch (this.action) {
            case 0:
                BillingFragment billingFragment = (BillingFragment) this.target;
                BillingViewModel viewModel = (BillingViewModel) billingFragment.vm;
                // Runs loadBills and reload back to back, so the list shows loading until the bill
                // callback clears it.
                viewModel.loadBills();
                ((BillingViewModel) billingFragment.vm).reload();
                ((BillingViewModel) billingFragment.vm).adapter.setLoading(true);
                return;
            case 1:
                OutageFragment outageFragment = (OutageFragment) this.target;
                outageFragment.getClass();
                Intent intent = new Intent(outageFragment.h(), (Class<?>) MoreActivity.class);
                intent.putExtra("isStormMode", true);
                outageFragment.startActivity(intent);
                return;
            default:
                ((BillViewModel) ((BillViewFragment) this.target).vm).refresh(true);
        }
    }
}
