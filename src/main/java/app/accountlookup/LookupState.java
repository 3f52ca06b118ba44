/*
 * Observable holder for two account lookup result lists, each starting empty rather than null.
 */
package app.accountlookup;

import java.util.ArrayList;
import java.util.List;

import records.AccountRecord;

import app.ui.ObservableModel;

public final class LookupState extends ObservableModel {
    public ArrayList fallbackResults = new ArrayList();

    public List<AccountRecord> results = new ArrayList();
}
