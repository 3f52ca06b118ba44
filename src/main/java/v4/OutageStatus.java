package v4;

import java.io.Serializable;
import java.util.Date;

/**
 * The outage state of one premise of an account.
 */
public class OutageStatus implements Serializable {
    public String id;
    public String code;
    public Date start;
    public String name;
    public Date end;
    public String type;
    public boolean scheduled;
    public Date restored;
    public int customers;
    public String statusText;
    public boolean finalized;
    public boolean billable = true;
    public String note;
    public String reason;
    public boolean active;
    public Account account;
}
