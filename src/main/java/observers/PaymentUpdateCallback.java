package observers;

import app.ui.actions.PaymentResponseHandler;
import app.ui.actions.PaymentViewModel;
import service.ResultCallback;
import service.ServiceResult;

/**
 * The reply to a scheduled payment's change: on success the new confirmation number is kept as
 * the account's last payment; the result then goes on to the screen's handler either way.
 */
public final class PaymentUpdateCallback implements ResultCallback<String> {
    public final PaymentViewModel state;
    public final PaymentResponseHandler next;

    public PaymentUpdateCallback(PaymentViewModel state, PaymentResponseHandler next) {
        this.state = state;
        this.next = next;
    }

    @Override
    public void onResult(ServiceResult<String> result) {
        if (result.isSuccess() && result.value != null) {
            state.service.savePaymentReference(state.payment, result.value);
        }
        next.onResult(result);
    }
}
