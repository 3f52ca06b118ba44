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
    /** The operating company that bills the account; null for the app's own brand. */
    public BillerInfo billerInfo;
    public MoveAccount details;
    public List<OutageStatus> outageStatuses;

    /** The premise of the account's details, null before the details are loaded. */
    public String getPremiseId() {
        return details != null ? details.premiseId : null;
    }
}
