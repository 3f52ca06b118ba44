/*
 * Adapts a service result for one of two receivers chosen by kind. Kind 0 closes the autopay
 * screen's progress dialog and finishes the screen with the status enrolled. Any other kind
 * forwards the result to a CallbackDispatcher.
 */
package app.ui.clicks;

import com.draratix.mobile.ui.billing.autopay.AutoPayActivity;

import app.callbacks.CallbackDispatcher;
import service.ResultCallback;
import service.ServiceResult;

public final class ResultCallbackAdapter implements ResultCallback {
    public final int kind;
    public final Object target;

    public ResultCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(ServiceResult result) {
        switch (kind) {
            case 0:
                AutoPayActivity activity = (AutoPayActivity) target;
                // The result itself is not read in this branch; arriving here is what finishes the
                // screen.
                activity.progressDialog.dismiss();
                activity.finishWithStatus("enrolled");
                break;
            default:
                ((CallbackDispatcher) target).onResult(result);
                break;
        }
    }
}
