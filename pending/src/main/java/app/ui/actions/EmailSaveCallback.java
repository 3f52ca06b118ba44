/*
 * Handles the result of a service call that returns a String. On success, it clears the stored
 * payment reference when the account's saved setting matches the pending payment's reference. It
 * then always forwards the same result to the wrapped handler.
 */
package app.ui.actions;

import outage.OutageResponseHandler;
import service.ResultCallback;
import service.ServiceResult;

public final class EmailSaveCallback implements ResultCallback<String> {
    public final PaymentViewModel state;
    public final OutageResponseHandler next;

    public EmailSaveCallback(PaymentViewModel paymentViewModel, OutageResponseHandler outageResponseHandler) {
        this.state = paymentViewModel;
        this.next = outageResponseHandler;
    }

    @Override
    public final void onResult(ServiceResult<String> serviceResult) {
        if (serviceResult.isSuccess()) {
            PaymentViewModel paymentViewModel = state;
            String setting = paymentViewModel.service.getSetting(paymentViewModel.account.info.number);
            // Only a match clears the reference, and the reference is overwritten with an empty
            // string rather than removed.
            if (setting.equals(paymentViewModel.pendingPayment.reference)) {
                paymentViewModel.service.savePaymentReference(paymentViewModel.payment, "");
            }
        }
        this.next.onResult(serviceResult);
    }
}
