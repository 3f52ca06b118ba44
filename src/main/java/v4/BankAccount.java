package v4;

import java.io.Serializable;

/**
 * A bank account that payments are drawn from.
 */
public class BankAccount implements Serializable {
    public String nameOnAccount;
    public String accountType;
    public String accountNumber;
    public String routingNumber;
    public String institution;
}
