package v4;

import java.io.Serializable;

/**
 * A scheduled payment being changed.
 */
public class ExistingPayment implements Serializable {
    public String confirmationNumber;
    public double amount;
    public String maskedAccountNumber;
}
