package records;

import java.io.Serializable;

/**
 * An account found by the forgot-username lookup, and the masked username of its profile.
 */
public class AccountRecord implements Serializable {
    public String accountNumber;
    public String username;
}
