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
}
