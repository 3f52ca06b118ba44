package app.ui.listeners2;

import androidx.lifecycle.MutableLiveData;

import com.draratix.mobile.DraratixMobileApplication;

import model.ScreenModel;

import v4.Account;
import v4.BillingHistory;

/**
 * The model of the billing and payment activity screen (AccountActivityActivity): the account whose
 * activity it shows, the history it loaded, and whether AutoPay was already opened from it.
 */
public class AccountPresenter extends ScreenModel {

    /** The account number of the shown account. */
    public static final class AccountProvider {
        public final MutableLiveData<Account> accountData;

        AccountProvider(MutableLiveData<Account> accountData) {
            this.accountData = accountData;
        }

        public String getAccountNumber() {
            Account account = accountData.getValue();
            return account == null ? null : account.accountNumber;
        }
    }

    /** The selected account (the session) when the screen opened. */
    public final MutableLiveData<Account> accountData = new MutableLiveData<>();
    public final AccountProvider accountProvider = new AccountProvider(accountData);
    /** Set when AutoPay was opened from this screen, so one visit opens it once. */
    public boolean autoPayOpened;
    public BillingHistory billingHistory;

    public AccountPresenter() {
        super(1);
        accountData.setValue(DraratixMobileApplication.serviceLocator().getSumService().getSession());
    }

    /** AutoPay opens for a loaded account, once per visit. */
    public boolean canOpenAutoPay() {
        return accountData.getValue() != null && !autoPayOpened;
    }

    /** The currency modal explains foreign-currency payments; it shows once the history is in. */
    public boolean isModalEnabled() {
        return billingHistory != null;
    }

    public BillingHistory getBillingHistory() {
        return billingHistory;
    }
}
