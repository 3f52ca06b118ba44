package presenters;

import com.draratix.mobile.ui.billing.payment.PaymentActivity;

import app.ui.actions.BillingPresenter;
import service.ServiceResult;
import v4.MoveAccount;

/**
 * Takes the account details that the older payment screen loads when it opens: the screen's
 * presenter then works with the fresh account (balances, status). A failed load keeps the
 * account the session already held.
 */
public final class PaymentPresenter {
    public final PaymentActivity activity;

    public PaymentPresenter(PaymentActivity activity) {
        this.activity = activity;
    }

    public void onProfileLoaded(ServiceResult<MoveAccount> result) {
        if (!result.isSuccess() || result.value == null || activity.isFinishing()) {
            return;
        }
        BillingPresenter presenter = activity.presenter;
        presenter.customer = result.value;
        presenter.notifyFieldChanged(225);
        presenter.notifyFieldChanged(922);
    }
}
