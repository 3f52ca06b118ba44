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
        // The choice the account already made shows as selected.
        if (result.isSuccess() && result.value != null && result.value.releaseInfo != null) {
            model.selectOption(result.value.releaseInfo);
        }
        model.notifyFieldChanged(489);
        model.notifyFieldChanged(922);
    }
}
