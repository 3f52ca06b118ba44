package accountlist;

import v4.AccountLookupItem;

/**
 * One row of the account-lookup results: the account found, and whether the user picked it.
 */
public final class AccountLookupItemViewModel {
    public final AccountLookupItem account;
    public boolean selected;

    public AccountLookupItemViewModel(AccountLookupItem account) {
        this.account = account;
    }
}
