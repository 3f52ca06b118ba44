package app.ui.listeners2;

import handlers.PaymentResultHandler;
import service.ResultCallback;
import service.ServiceResult;
import W9.n_2;

/**
 * Forwards each payment service result unchanged to the PaymentResultHandler.
 */
public final class PaymentCallbackAdapter implements ResultCallback {
    public final PaymentResultHandler handler;

    public PaymentCallbackAdapter(PaymentResultHandler resultHandler) {
        this.handler = resultHandler;
    }

    @Override // service.ResultCallback
    public final void onResult(ServiceResult serviceResult) {
        PaymentResultHandler resultHandler = this.handler;
        n_2.g("it", serviceResult);
        resultHandler.onResult(serviceResult);
    }
}
