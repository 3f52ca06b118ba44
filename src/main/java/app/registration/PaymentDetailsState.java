/*
 * Bindable payment-step state: validated account, chosen payment method, step index, loading flag
 * and account service.
 */
package app.registration;

import app.ui.ObservableModel;
import service.AccountService;
import v4.PaymentMethod;
import v4.ValidatedAccount;

public final class PaymentDetailsState extends ObservableModel {
    public ValidatedAccount account;
    public AccountService listener;
    public int stepIndex;
    public PaymentMethod paymentMethod;
    public boolean loading;
}
