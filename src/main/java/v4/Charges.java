package v4;

import java.io.Serializable;

/**
 * The charges of an account's current bill.
 */
public class Charges implements Serializable {
    /** The total of the current charges, in dollars. */
    public double amount;
}
