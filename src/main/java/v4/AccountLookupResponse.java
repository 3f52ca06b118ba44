package v4;

import java.io.Serializable;
import java.util.List;

/**
 * The accounts of a phone, found by a forgot-username PIN check.
 */
public class AccountLookupResponse implements Serializable {
    public final List<AccountLookupResult> accounts;
    public final List<AccountSummary> flowResults;
    public final String message;

    public AccountLookupResponse(List<AccountLookupResult> accounts, List<AccountSummary> flowResults, String message) {
        this.accounts = accounts;
        this.flowResults = flowResults;
        this.message = message;
    }
}
