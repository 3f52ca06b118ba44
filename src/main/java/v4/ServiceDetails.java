package v4;

import java.io.Serializable;

/**
 * One service of the account as the service details screen shows it: its title, name, dates and
 * status.
 */
public class ServiceDetails implements Serializable {
    public String title;
    public String name;
    public String startDate;
    public String endDate;
    public String status;
}
