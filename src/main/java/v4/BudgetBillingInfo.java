package v4;

import java.io.Serializable;

/**
 * An account's budget billing state.
 */
public class BudgetBillingInfo implements Serializable {
    public boolean isEnrolled;
    public Double averageBillAmount;
    public Double budgetBillAmount;
    public Double deferredBalance;
    public String enrollmentDate;
    public String reviewDate;
    public String status;
    public String message;
    public String accountType;
    public boolean isEligible;
    public String errorMessage;
    /** The budget plan's code; plan "0317" counts as enrolled. */
    public String planCode;
}
