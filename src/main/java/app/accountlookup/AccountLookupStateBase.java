/*
 * An observable holder of lookup state: pending records, a request, a selection index starting at
 * 0, and a loading flag that is off by default.
 */
package app.accountlookup;

import java.util.List;

import app.ui.ObservableModel;

import records.AccountRecord;
import records.LookupRequest;

public final class AccountLookupStateBase extends ObservableModel {
    public List<AccountRecord> pendingItems;
    public LookupRequest accountService;
    public int selectionIndex = 0;
    public boolean loading = false;
}
