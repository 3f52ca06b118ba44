package v4;

import java.io.Serializable;

/**
 * The payment method that a payment-details form holds (app.registration.PaymentDetailsState); no
 * caller reads its parts yet.
 */
public class PaymentMethod implements Serializable {
}
