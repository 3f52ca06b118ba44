package config;

/** The payment screens' analytics screen names. */
public enum PaymentScreen {
    reviewPaymentSubmit
}
