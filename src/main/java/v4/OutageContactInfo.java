package v4;

import java.io.Serializable;

/**
 * The contact the user gives on the signed-in outage report: the phone number to reach them.
 */
public class OutageContactInfo implements Serializable {
    public String phoneNumber;
}
