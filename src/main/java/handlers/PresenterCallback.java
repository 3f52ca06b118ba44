package handlers;

import presenters.PaymentPresenter;
import service.ResultCallback;
import service.ServiceResult;
import v4.MoveAccount;

/** Hands the account details loaded for the older payment screen to its PaymentPresenter. */
public final class PresenterCallback implements ResultCallback<MoveAccount> {
    public final int kind;
    public final PaymentPresenter presenter;

    public PresenterCallback(int kind, PaymentPresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void onResult(ServiceResult<MoveAccount> result) {
        presenter.onProfileLoaded(result);
    }
}
