package v4;

import java.io.Serializable;

/**
 * A payment arrangement over a number of months.
 */
public class PaymentArrangement implements Serializable {
    public final int months;
    public String id;
    public String date;

    public PaymentArrangement(int months) {
        this.months = months;
    }
}
