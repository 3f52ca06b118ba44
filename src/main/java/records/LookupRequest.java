package records;

import java.io.Serializable;

/**
 * What the forgot-username lookup was asked with: the phone (digits only), the account number or,
 * for the last-four lookup, the last four digits, and the last four digits on their own.
 */
public class LookupRequest implements Serializable {
    public String phoneNumber;
    public String accountNumber;
    public String lastFour;
}
