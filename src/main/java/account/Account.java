package account;

/**
 * One of the customer's accounts as the account list loads it: hidden accounts are not shown.
 */
public class Account {
    public boolean hidden;
    public boolean eligible;

    public boolean isEligible() {
        return eligible;
    }
}
