/*
 * Tests whether a wallet item is the view model's preferred wallet item, requiring both the id and
 * the type to match.
 */
package app.ui.actions;

import java.util.function.Predicate;

import v4.WalletItem;

public final class OfferMatchPredicate implements Predicate {
    public final PaymentViewModel state;

    public OfferMatchPredicate(PaymentViewModel paymentViewModel) {
        this.state = paymentViewModel;
    }

    @Override
    public final boolean test(Object item) {
        // This is a raw Predicate, so any element that is not a WalletItem fails this cast with
        // ClassCastException.
        WalletItem walletItem = (WalletItem) item;
        PaymentViewModel paymentViewModel = state;
        return paymentViewModel.preferredWalletItem.getId().equals(walletItem.getId()) && paymentViewModel.preferredWalletItem.type == walletItem.type;
    }
}
