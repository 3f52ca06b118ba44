/*
 * A plain customer record whose text fields start as empty strings rather than null.
 */
package v4;

import java.io.Serializable;

/**
 * The customer of an account.
 */
public class CustomerInfo implements Serializable {
    public String name = "";
    public String phone = "";
    public String email = "";
    public String address = "";
    public String city = "";
    public String alternatePhone = "";
}
