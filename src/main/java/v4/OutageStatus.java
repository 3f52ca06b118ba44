package v4;

import java.io.Serializable;
import java.util.Date;

/**
 * The outage state of one premise of an account.
 */
public class OutageStatus implements Serializable {
    public String id;
    public String code;
    public Date start;
    public String name;
    public Date end;
    public String type;
    public boolean scheduled;
    public Date restored;
    public int customers;
    public String statusText;
    public boolean finalized;
    public boolean billable = true;
    public String note;
    public String reason;
    public boolean active;
    public Account account;

    /** The number of the account this status belongs to (null for the empty status). */
    public String getAccountNumber() {
        return account != null ? account.accountNumber : null;
    }

    /** Signed-in reports are keyed by the account's number. */
    public String getAccountId() {
        return getAccountNumber();
    }

    public String getPremiseId() {
        return account != null ? account.getPremiseId() : null;
    }

    /** The premise's status id is its location. */
    public String getLocationId() {
        return id;
    }

    public String getAddress() {
        return account != null ? account.address : null;
    }

    /** The phone number of the account's details, null before they are loaded. */
    public String getPhone() {
        return account != null && account.details != null ? account.details.phone : null;
    }
}
