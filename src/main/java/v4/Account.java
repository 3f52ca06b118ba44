package v4;

import app.environment.BillerInfo;

import java.io.Serializable;
import java.util.List;

/**
 * One account of the signed-in user, with its details once they are loaded.
 */
public class Account implements Serializable {
    public String accountNumber;
    public String id;
    public String nickname;
    public String address;
    public boolean isDefault;
    public String status;
    /** Hidden accounts are left out of the account list. */
    public boolean hidden;
    public boolean eligible;
    /** The operating company that bills the account; null for the app's own brand. */
    public BillerInfo billerInfo;
    public MoveAccount details;
    public List<OutageStatus> outageStatuses;
    /** The message of the last failed outage status load of this account. */
    public String errorMessage;

    /** The account's id, as the move's steps name it. */
    public String getAccountId() {
        return id;
    }

    public boolean isEligible() {
        return eligible;
    }

    /** The outage status of the account's premise, null before it is loaded. */
    public OutageStatus getOutageStatus() {
        return outageStatuses == null || outageStatuses.isEmpty() ? null : outageStatuses.get(0);
    }

    /** The premise of the account's details, null before the details are loaded. */
    public String getPremiseId() {
        return details != null ? details.premiseId : null;
    }
}
