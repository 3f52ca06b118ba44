package v4;

import java.io.Serializable;

/**
 * An account found by phone and identifier.
 */
public class AccountLookupItem implements Serializable {
    public String accountNumber;
    public String address;
    public String accountType;
    public String accountId;
    /** The user id that the registration's account selection sends with the account. */
    public String userId;
}
