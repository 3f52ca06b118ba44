package v4;

import java.io.Serializable;
import java.util.Date;

/**
 * One payment of an account.
 */
public class PaymentItem implements Serializable {
    public String id;
    public Date date;
    public Double amount;
}
