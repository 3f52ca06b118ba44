/*
 * Adapts a PaymentResultHandler to the ResultCallback interface, passing each service result
 * straight through after a non-null check.
 */
package app.ui.listeners2;

import handlers.PaymentResultHandler;
import service.ResultCallback;
import service.ServiceResult;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentCallbackAdapter implements ResultCallback {
    public final PaymentResultHandler handler;

    public PaymentCallbackAdapter(PaymentResultHandler resultHandler) {
        this.handler = resultHandler;
    }

    @Override // service.ResultCallback
    public final void onResult(ServiceResult serviceResult) {
        PaymentResultHandler resultHandler = this.handler;
        // A null result throws here from the Kotlin intrinsic check, before the handler sees it.
        Intrinsics.checkNotNullParameter(serviceResult, "it");
        resultHandler.onResult(serviceResult);
    }
}
