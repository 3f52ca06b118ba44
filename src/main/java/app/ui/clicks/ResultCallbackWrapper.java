/*
 * Passes each service result unchanged to an autopay screen ResultListener, so that listener can
 * be used wherever a ResultCallback is required.
 */
package app.ui.clicks;

import com.draratix.mobile.ui.billing.autopay.AutoPayActivity.ResultListener;

import service.ResultCallback;
import service.ServiceResult;

public final class ResultCallbackWrapper implements ResultCallback {
    public final ResultListener callback;

    public ResultCallbackWrapper(ResultListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(ServiceResult result) {
        this.callback.onResult(result);
    }
}
