package v4;

import java.io.Serializable;

/**
 * The reply to a budget billing change.
 */
public class BudgetBillingTransaction implements Serializable {
    public String confirmationNumber;
}
