package v4;

import java.io.Serializable;

/**
 * An account that passed the registration check.
 */
public class ValidatedAccount implements Serializable {
    public String accountNumber;
    public String address;
    public boolean isMultipleAccount;
}
