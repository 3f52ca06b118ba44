/*
 * Selects amount option 2 on the payment screen's billing model when clicked; the model must be a
 * BillingPresenter.
 */
package app.ui.actions;

import android.view.View;

import com.draratix.mobile.ui.billing.payment.PaymentActivity;

public final class PaymentClickListener implements View.OnClickListener {

  public final PaymentActivity activity;

  public PaymentClickListener(PaymentActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
      ((BillingPresenter) activity.model).setAmountOption(2);
    }
    }
