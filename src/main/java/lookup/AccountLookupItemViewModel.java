package lookup;

import v4.AccountLookupItem;

/** One row of the registration's account list: the account found, and whether it is picked. */
public final class AccountLookupItemViewModel {
    public final AccountLookupItem lookupItem;
    public boolean selected;

    public AccountLookupItemViewModel(AccountLookupItem lookupItem) {
        this.lookupItem = lookupItem;
    }
}
