package data;

import v4.RegistrationData;

/**
 * The registration that the security-question step completes and sends: the account found by the
 * earlier steps, and the two questions with their answers.
 */
public class LandingAuthEffect extends RegistrationData {
}
