package v4;

import java.io.Serializable;
import java.util.Date;

/**
 * A payment to make or change.
 */
public class Payment implements Serializable {
    public double amount;
    public Date paymentDate;
    public String walletId;
    public WalletItem walletItem;
    public String accountId;
    /** The processor's confirmation number, once the payment is made. */
    public String confirmationNumber;

    /** The customer (user) who makes the payment. */
    public String userId;

    /** The account that is paid: the account number the payment routes take (accountId). */
    public String getAccountNumber() {
        return accountId;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountId = accountNumber;
    }
}
