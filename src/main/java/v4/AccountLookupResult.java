/*
 * An account match whose number, type and address are set once by the constructor and read as
 * public final fields.
 */
package v4;

import java.io.Serializable;

/**
 * An account found by a forgot-username PIN check.
 */
public class AccountLookupResult implements Serializable {
    public final String accountNumber;
    public final String accountType;
    public final String address;

    /**
     * Any argument may be null; nothing is checked.
     */
    public AccountLookupResult(String accountNumber, String accountType, String address) {
        this.accountNumber = accountNumber;
        this.accountType = accountType;
        this.address = address;
    }
}
