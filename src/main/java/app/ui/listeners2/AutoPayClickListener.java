/*
 * Dispatches a click by the action value. Action 0 opens auto-pay from an AccountActivityActivity
 * when its presenter allows it, 1 shows the save-wallet sheet on a PaymentActivity, and any other
 * value forwards to an AlertPreferencesActivity's billing header handler. The holder must be the
 * type its action expects, or the cast throws ClassCastException.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.view.View;

import app.ui.ActivityHolder;
import com.draratix.mobile.ui.billing.autopay.AutoPayActivity;
import com.draratix.mobile.ui.billing.history.AccountActivityActivity;
import com.draratix.mobile.ui.billing.payment.PaymentActivity;
import com.draratix.mobile.ui.more.alerts.AlertPreferencesActivity;
import v4.Account;

public final class AutoPayClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int action;
    public final ActivityHolder holder;

    public AutoPayClickListener(ActivityHolder activityHolder, int action) {
        this.action = action;
        this.holder = activityHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int accountIndex = AccountActivityActivity.DEFAULT_INDEX;
                AccountActivityActivity accountActivityActivity = (AccountActivityActivity) this.holder;
                if (((AccountPresenter) accountActivityActivity.presenter).canOpenAutoPay()) {
                    AccountPresenter accountPresenter = (AccountPresenter) accountActivityActivity.presenter;
                    // Records on the presenter that auto-pay was opened, before the launch; when
                    // canOpenAutoPay returns false, nothing is recorded and no activity starts.
                    accountPresenter.autoPayOpened = true;
                    Intent intent = new Intent(accountActivityActivity, (Class<?>) AutoPayActivity.class);
                    Account account = ((AccountPresenter) accountActivityActivity.presenter).accountData.getValue();
                    // Passes the account details under argAccountDetails, or null when accountData
                    // holds no account yet.
                    intent.putExtra("argAccountDetails", account != null ? account.details : null);
                    accountActivityActivity.startActivity(intent);
                    return;
                }
                return;
            case 1:
                int paymentIndex = PaymentActivity.DEFAULT_INDEX;
                ((PaymentActivity) this.holder).showSaveWalletSheet(false);
                return;
            default:
                ((AlertPreferencesActivity) this.holder).onBillingHeaderClicked(view);
                return;
        }
    }
}
