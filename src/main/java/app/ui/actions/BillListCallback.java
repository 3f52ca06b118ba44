package app.ui.actions;

import java.util.List;

import app.ui.listeners2.ActivityCallbackAdapter;
import service.ResultCallback;
import service.ServiceResult;
import v4.WalletItem;

/**
 * The wallet load of the older payment screen: the loaded items go to the presenter, then the
 * screen's adapter hears the outcome (an error dialog, or the edited payment loaded again).
 */
public final class BillListCallback implements ResultCallback<List<WalletItem>> {
    public final BillingPresenter presenter;
    public final ActivityCallbackAdapter callback;

    public BillListCallback(BillingPresenter presenter, ActivityCallbackAdapter callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onResult(ServiceResult<List<WalletItem>> result) {
        presenter.walletsRequested = false;
        if (result.isSuccess() && result.value != null) {
            presenter.setWalletItems(result.value);
        }
        presenter.notifyFieldChanged(480);
        presenter.notifyFieldChanged(922);
        callback.onResult(result);
    }
}
