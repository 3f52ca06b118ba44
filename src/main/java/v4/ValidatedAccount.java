package v4;

import data.OneTimePaymentHandler;

/**
 * An account that passed the registration check, as the registration service replies it; the
 * registration steps read it as the check's reply (OneTimePaymentHandler), whose fields it has.
 */
public class ValidatedAccount extends OneTimePaymentHandler {
}
