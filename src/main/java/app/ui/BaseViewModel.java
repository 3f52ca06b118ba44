package app.ui;

import java.util.List;

/**
 * A screen model that loads the customer's accounts: while loading, the visible accounts, whether
 * one of them is eligible, and the error message of a failed load.
 */
public class BaseViewModel extends ObservableModel {
    public List accounts;
    public boolean hasEligibleAccount;
    public boolean loadingAccounts;
    public String errorMessage;

    public void setLoadingAccounts(boolean loadingAccounts) {
        this.loadingAccounts = loadingAccounts;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
