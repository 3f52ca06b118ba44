package v4;

import java.io.Serializable;

/**
 * The amounts an account owes.
 */
public class AccountBalance implements Serializable {
    public double pastDueAmount;
    public Double currentAmountDue;
    public Double netAmountDue;
}
