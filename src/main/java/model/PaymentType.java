package model;

/** The kind of payment method a new wallet item is, by the code the wallet pages take (payment_type). */
public enum PaymentType {
    TYPE_BANK(1),
    TYPE_CARD(2);

    private final int code;

    PaymentType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
