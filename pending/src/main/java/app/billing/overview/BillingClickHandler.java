/*
 * Turns a button click into one of four screen actions, chosen by the action code fixed at
 * construction and run against the fragment held as target. Code 0 starts the wallet and code 1
 * starts the storm bill-pay screen, both with isStormMode set. Code 2 asks the bill view to load
 * its bill, and any other code passes the move review's zip, address and apt, with ReviewEdit set,
 * to the Q_2 call.
 */
package app.billing.overview;

import app.ui.BaseFragment2;

import app.billview.BillViewFragment;

import app.outage.storm.OutageFragment;

import Y6.Q_2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.draratix.mobile.ui.billing.wallet.WalletActivity;
import com.draratix.mobile.ui.more.moving.move_service.MoveReviewFragment;
import com.draratix.mobile.ui.storm.billing.StormPayBillActivity;

import model.ServiceAccount;

/**
 * The action code decides which fragment type target is cast to, so each handler must be built
 * with a matching pair, such as a BillingFragment with 0 or a BillViewFragment with 2. A mismatch
 * throws ClassCastException on the first click.
 */
public final class BillingClickHandler implements View.OnClickListener {
    public final int action;
    public final BaseFragment2 target;

    public BillingClickHandler(BaseFragment2 target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                BillingFragment billingFragment = (BillingFragment) this.target;
                ServiceAccount serviceAccount = ((BillingViewModel) billingFragment.vm).currentAccount().serviceAccount;
                String customerNumber = ((BillingViewModel) billingFragment.vm).customerNumber.get();
                Boolean isCashOnly = ((BillingViewModel) billingFragment.vm).currentAccount().cashOnly;
                // Unlike BillingFragment.launchWallet, this path adds no one-touch extra and uses
                // startActivity rather than startActivityForResult, so
                // BillingFragment.onActivityResult does not scroll or reload on return.
                Intent intent = new Intent(billingFragment.h(), (Class<?>) WalletActivity.class);
                intent.putExtra("isStormMode", true);
                intent.putExtra("customer_number", customerNumber);
                intent.putExtra("is_cash_only", isCashOnly);
                billingFragment.startActivity(intent);
                return;
            case 1:
                OutageFragment outageFragment = (OutageFragment) this.target;
                outageFragment.getClass();
                Intent intent2 = new Intent(outageFragment.h(), (Class<?>) StormPayBillActivity.class);
                intent2.putExtra("isStormMode", true);
                outageFragment.startActivity(intent2);
                return;
            case 2:
                ((BillViewFragment) this.target).loadBillIfIdle();
                return;
            default:
                MoveReviewFragment moveReviewFragment = (MoveReviewFragment) this.target;
                moveReviewFragment.getClass();
                Bundle bundle = new Bundle();
                bundle.putBoolean("ReviewEdit", true);
                bundle.putString("ReviewZip", moveReviewFragment.reviewViewModel().addressInfo.zip);
                bundle.putString("ReviewAddress", moveReviewFragment.reviewViewModel().addressInfo.address);
                bundle.putString("ReviewApt", moveReviewFragment.reviewViewModel().addressInfo.apt);
                Q_2.a(moveReviewFragment).n(2131361915, bundle);
                return;
        }
    }
}
