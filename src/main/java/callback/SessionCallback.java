package callback;

import releaseinfo.ReleaseOfInfoModel;
import service.ResultCallback;
import service.ServiceResult;
import v4.MoveAccount;

/** The account details that the release-of-information screen waits for before it can be sent. */
public final class SessionCallback implements ResultCallback<MoveAccount> {
    public final ReleaseOfInfoModel model;

    public SessionCallback(ReleaseOfInfoModel model) {
        this.model = model;
    }

    @Override
    public void onResult(ServiceResult<MoveAccount> result) {
        model.loading = false;
        model.available = result.isSuccess();
        model.notifyFieldChanged(489);
        model.notifyFieldChanged(922);
    }
}
