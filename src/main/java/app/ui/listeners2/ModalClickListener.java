/*
 * Dispatches a click by the action value. Action 0 opens a ModalActivity with the currency_modal
 * layout when the account presenter enables it, 1 shows the save-wallet sheet with true, 2 opens
 * the schedule editor with 4, and others forward to the outage header handler.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.view.View;

import app.ui.ActivityHolder;
import com.draratix.mobile.R;
import com.draratix.mobile.ui.billing.history.AccountActivityActivity;
import com.draratix.mobile.ui.billing.payment.PaymentActivity;
import com.draratix.mobile.ui.common.ModalActivity;
import com.draratix.mobile.ui.more.alerts.AlertPreferencesActivity;
import com.draratix.mobile.ui.usage.galberel.GalbeRelActivity;

/**
 * Action 0 needs an AccountActivityActivity holder, 1 a PaymentActivity, 2 a GalbeRelActivity,
 * any other value an AlertPreferencesActivity.
 */
public final class ModalClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int action;
    public final ActivityHolder holder;

    public ModalClickListener(ActivityHolder activityHolder, int action) {
        this.action = action;
        this.holder = activityHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int accountIndex = AccountActivityActivity.DEFAULT_INDEX;
                AccountActivityActivity accountActivityActivity = (AccountActivityActivity) this.holder;
                // When isModalEnabled returns false, the click does nothing.
                if (((AccountPresenter) accountActivityActivity.presenter).isModalEnabled()) {
                    Intent intent = new Intent(accountActivityActivity, (Class<?>) ModalActivity.class);
                    // The layout resource id travels under the layoutId extra, so ModalActivity
                    // must read that key.
                    intent.putExtra("layoutId", R.layout.currency_modal);
                    accountActivityActivity.startActivity(intent);
                    return;
                }
                return;
            case 1:
                int paymentIndex = PaymentActivity.DEFAULT_INDEX;
                ((PaymentActivity) this.holder).showSaveWalletSheet(true);
                return;
            case 2:
                int selection = GalbeRelActivity.defaultSelection;
                ((GalbeRelActivity) this.holder).openEditSchedule(4);
                return;
            default:
                ((AlertPreferencesActivity) this.holder).onOutageHeaderClicked(view);
                return;
        }
    }
}
