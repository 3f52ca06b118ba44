package v4;

import java.io.Serializable;

/**
 * An outage the user reports.
 */
public class OutageReport implements Serializable {
    public String phone;
    public String kind;
    public String contact;
    public String comment;
    public String details;
    public String location;
}
