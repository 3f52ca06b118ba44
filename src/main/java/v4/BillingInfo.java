/*
 * A plain holder of an account's billing amounts, dates, bill cycle and payment items, with no
 * logic of its own.
 */
package v4;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * The billing state of an account.
 */
public class BillingInfo implements Serializable {
    public double balance;
    public double previousBalance;
    public double payments;
    public double adjustments;
    public double minimumDue;
    public double maxDue;
    public double maxLimit;
    public double lateFee;
    public double tax;
    public double deposit;
    public double credit;
    public double interest;
    public double surcharge;
    public double total;
    public double due;
    public Date dueDate;
    public Date billDate;
    public Date endDate;
    public Date pastDueDate;
    public String billCycle;
    public double amountDue;
    /**
     * pastDue is a boxed Double, so it stays null when unset, while the primitive amounts default
     * to 0.
     */
    public Double pastDue;
    public List<PaymentItem> items;
}
