package app.ui;

import androidx.databinding.ObservableField;

import com.draratix.mobile.DraratixMobileApplication;

import java.util.Collections;
import java.util.List;

import service.Formatter;
import service.SumService;

import v4.Account;
import v4.MoveAccount;

/**
 * The account-aware base of the signed-in screens' models. load(true, ...) loads the customer's
 * accounts and raises 210; reload() loads the selected account's details and raises 212; 483
 * follows the loading state.
 */
public class BaseViewModel extends ObservableModel {
    public final SumService sumService;
    public final Formatter formatter;
    /** The customer number of the selected account's customer, null before the details load. */
    public final ObservableField<String> customerNumber = new ObservableField<>();
    /** The visible accounts of the last account-list load. */
    public List<Account> accounts = Collections.emptyList();
    public boolean hasEligibleAccount;
    /** The id of the account whose data the screen shows; subclasses set it when they load it. */
    public String accountId;
    public String currentAccountNumber = "";
    public boolean loadingAccounts;
    public boolean loadingDetails;
    /** The message of a failed account-list load. */
    public String errorMessage;

    public BaseViewModel() {
        this.sumService = DraratixMobileApplication.serviceLocator().getSumService();
        this.formatter = DraratixMobileApplication.serviceLocator().getFormatter();
    }

    /** The selected account's details, null before they are loaded. */
    public MoveAccount currentAccount() {
        Account session = sumService.getSession();
        return session == null ? null : session.details;
    }

    public boolean isLoading() {
        return loadingAccounts || loadingDetails;
    }

    public boolean hasData() {
        return currentAccount() != null;
    }

    /** True when accountNumber is not the account number the screen last showed. */
    public boolean isNewAccount(String accountNumber) {
        return accountNumber == null ? !currentAccountNumber.isEmpty() : !accountNumber.equals(currentAccountNumber);
    }

    /** Loads the selected account's details again. */
    public void reload() {
        load(false, true);
    }

    /** Loads the account list (raising 210), the selected account's details (raising 212), or both. */
    public void load(boolean accountList, boolean details) {
        if (accountList) {
            loadingAccounts = true;
            notifyFieldChanged(483);
            sumService.loadSessions(result -> {
                loadingAccounts = false;
                if (result.value != null) {
                    accounts = result.value;
                }
                notifyFieldChanged(483);
                notifyFieldChanged(210);
            });
        }
        Account session = sumService.getSession();
        if (details && session != null) {
            loadingDetails = true;
            notifyFieldChanged(483);
            sumService.fetchSession(session, result -> {
                loadingDetails = false;
                if (result.value != null) {
                    session.details = result.value;
                    customerNumber.set(result.value.customerId);
                }
                notifyFieldChanged(483);
                notifyFieldChanged(212);
            });
        }
    }

    public void setLoadingAccounts(boolean loadingAccounts) {
        this.loadingAccounts = loadingAccounts;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /** Sets the loading state of the selected account's details and raises 483. */
    public void updateState(boolean loading) {
        this.loadingDetails = loading;
        notifyFieldChanged(483);
    }

    /** Clears the loading state and the last error before the screen loads again. */
    public void resetState() {
        this.loadingAccounts = false;
        this.loadingDetails = false;
        this.errorMessage = null;
    }
}
