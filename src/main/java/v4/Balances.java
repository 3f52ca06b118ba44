package v4;

import java.io.Serializable;

/**
 * The amounts of an account that a payment can cover: the total due and the parts of it that keep
 * or bring back service (past due, the shutoff amount, the catch-up amount of an agreement, the
 * restoration amount of a disconnected account). An amount the account does not carry is 0.
 */
public class Balances implements Serializable {
    public double totalAmountDue;
    public double pastDueAmount;
    public double shutoffAmount;
    public double catchUpAmount;
    public double restorationAmount;
    /** The balance left on a final-billed (closed) account. */
    public double finalBalance;
    /** The due date of the current bill; null when the account has no bill details. */
    public java.util.Date dueDate;
}
