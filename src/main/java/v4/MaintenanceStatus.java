package v4;

import java.io.Serializable;

/**
 * Which parts of the app are under maintenance, and the message to show.
 */
public class MaintenanceStatus implements Serializable {
    public boolean all;
    public boolean bill;
    public boolean outage;
    public boolean payment;
    public boolean usage;
    public boolean home;
    public String message;
}
