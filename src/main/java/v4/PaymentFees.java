/*
 * An immutable fee quote for one payment: the constructor stores all six values exactly as given,
 * so any relation between amount, fee and total is the caller's.
 */
package v4;

import java.io.Serializable;

/**
 * The fee quote of a payment.
 */
public class PaymentFees implements Serializable {
    public final double amount;
    public final float fee;
    public final FeeType feeType;
    public final float feeRate;
    public final double total;
    public final String feeDescription;

    /**
     * No value is derived or checked here; fee and feeRate are floats, while amount and total are
     * doubles.
     */
    public PaymentFees(double amount, float fee, FeeType feeType, float feeRate, double total, String feeDescription) {
        this.amount = amount;
        this.fee = fee;
        this.feeType = feeType;
        this.feeRate = feeRate;
        this.total = total;
        this.feeDescription = feeDescription;
    }

    public enum FeeType {
        SURCHARGE,
        CONVENIENCE,
        NONE
    }
}
