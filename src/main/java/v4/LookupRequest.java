package v4;

import java.io.Serializable;

/**
 * What the registration's account check was asked with: the phone (digits only), the account
 * number and the verification code (last four or PIN); the apartment step confirms the account
 * with its identifier and verification value.
 */
public class LookupRequest implements Serializable {
    public String phoneNumber;
    public String mobileNumber;
    public String verificationCode;
    public String accountIdentifier;
    public String verificationValue;
}
