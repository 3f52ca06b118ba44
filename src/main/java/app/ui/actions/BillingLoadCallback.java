/*
 * Stores a loaded wallet list in the payment view model, then forwards the result to the
 * dispatcher and clears the submitting flag. A failed or empty load leaves the view model with an
 * empty list, never null, and walletLoaded records whether the call succeeded.
 */
package app.ui.actions;

import java.util.ArrayList;
import java.util.List;

import ui.moving.ResponseDispatcher;
import service.ResultCallback;
import service.ServiceResult;
import v4.WalletItem;

public final class BillingLoadCallback implements ResultCallback<List<WalletItem>> {
    public final PaymentViewModel state;
    public final ResponseDispatcher delegate;

    public BillingLoadCallback(PaymentViewModel paymentViewModel, ResponseDispatcher responseHandler) {
        this.state = paymentViewModel;
        this.delegate = responseHandler;
    }

    @Override
    public final void onResult(ServiceResult<List<WalletItem>> serviceResult) {
        PaymentViewModel paymentViewModel = state;
        if (serviceResult.isSuccess()) {
            paymentViewModel.walletLoaded = true;
            Object value = serviceResult.value;
            // A successful result with a null value is treated as an empty wallet.
            paymentViewModel.setWalletItems(value != null ? (List) value : new ArrayList<>());
        } else {
            paymentViewModel.setWalletItems(new ArrayList<>());
            paymentViewModel.walletLoaded = false;
        }
        // The delegate runs before isSubmitting is cleared and before the two field-change
        // notifications fire.
        this.delegate.onResult(serviceResult);
        paymentViewModel.isSubmitting = false;
        paymentViewModel.notifyFieldChanged(480);
        paymentViewModel.notifyFieldChanged(922);
    }
}
