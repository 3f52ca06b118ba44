/*
 * Passes every AutoPay result, unchanged and on the calling thread, to the wrapped
 * AutoPayBankChangeCallback, so this type adds no handling of its own.
 */
package app.ui.clicks;

import v4.AutoPayResult;
import service.ResultCallback;
import service.ServiceResult;

public final class AutoPayBankChangeForwarder implements ResultCallback<AutoPayResult> {

    public final AutoPayBankChangeCallback callback;

    public AutoPayBankChangeForwarder(AutoPayBankChangeCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(ServiceResult<AutoPayResult> result) {
        callback.onResult(result);
    }
}
