package app.billing.overview;

import app.ui.BaseFragment2;

import app.billview.BillViewFragment;

import app.outage.storm.OutageFragment;

import android.content.Intent;
import android.view.View;

import com.draratix.mobile.ui.more.root.MoreActivity;

public final class DashboardClickHandler implements View.OnClickListener {

    public final int action;
    public final BaseFragment2 target;

    public DashboardClickHandler(BaseFragment2 target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        switch (this.action) {
            // Retry. The adapter shows loading until the loadBills callback calls
            // setLoading(false).
            case 0:
                BillingFragment billingFragment = (BillingFragment) this.target;
                BillingViewModel viewModel = (BillingViewModel) billingFragment.viewModel;
                viewModel.loadBills();
                ((BillingViewModel) billingFragment.viewModel).reload();
                ((BillingViewModel) billingFragment.viewModel).adapter.setLoading(true);
                return;
            case 1:
                OutageFragment outageFragment = (OutageFragment) this.target;
                outageFragment.getClass();
                Intent intent = new Intent(outageFragment.requireActivity(), (Class<?>) MoreActivity.class);
                intent.putExtra("isStormMode", true);
                outageFragment.startActivity(intent);
                return;
            // Covers every action other than 0 and 1, so target must be a BillViewFragment.
            default:
                ((app.billview.BillingViewModel) ((BillViewFragment) this.target).viewModel).refresh(true);
        }
    }
}
