/*
 * On a successful submission, stores the String returned by the service as the payment's
 * reference, then always forwards the result to the PaymentResponseHandler. A failure skips the
 * save but is still forwarded.
 */
package app.ui.actions;

import service.ResultCallback;
import service.ServiceResult;

public final class PaymentSaveCallback implements ResultCallback<String> {
    public final PaymentViewModel state;
    public final PaymentResponseHandler next;

    public PaymentSaveCallback(PaymentViewModel paymentViewModel, PaymentResponseHandler paymentResponseHandler) {
        this.state = paymentViewModel;
        this.next = paymentResponseHandler;
    }

    @Override
    public final void onResult(ServiceResult<String> serviceResult) {
        if (serviceResult.isSuccess()) {
            PaymentViewModel paymentViewModel = state;
            paymentViewModel.service.savePaymentReference(paymentViewModel.payment, serviceResult.value);
        }
        this.next.onResult(serviceResult);
    }
}
