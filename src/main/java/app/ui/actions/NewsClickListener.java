/*
 * Handles a click by mode. Mode 0 selects amount option 1 on a payment screen, and any other value
 * forwards the click to the alert preferences news header handler. A target that does not match
 * its mode's cast throws ClassCastException.
 */
package app.ui.actions;

import android.view.View;

import app.ui.ActivityHolder;
import com.draratix.mobile.ui.billing.payment.PaymentActivity;
import com.draratix.mobile.ui.more.alerts.AlertPreferencesActivity;

public final class NewsClickListener implements View.OnClickListener {

  public final int mode;
  public final ActivityHolder target;

  public NewsClickListener(ActivityHolder target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final void onClick(View v) {
    switch (mode) {
      case 0:
        PaymentActivity activity = (PaymentActivity) target;
        ((BillingPresenter) activity.model).setAmountOption(1);
        break;
      default: {
        AlertPreferencesActivity h = (AlertPreferencesActivity) target;

        h.onNewsHeaderClicked(v);
        break;
      }
    }
  }
}
