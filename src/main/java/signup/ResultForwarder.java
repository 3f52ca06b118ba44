package signup;

import service.ResultCallback;
import service.ServiceResult;

/**
 * Hands a request's outcome to the callback it wraps; kind 0 is the multiple-account step's
 * account selection.
 */
public final class ResultForwarder implements ResultCallback {
    public final int kind;
    public final ResultCallback target;

    public ResultForwarder(int kind, ResultCallback target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(ServiceResult result) {
        target.onResult(result);
    }
}
