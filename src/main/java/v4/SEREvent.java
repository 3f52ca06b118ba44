/*
 * A plain serializable holder of one event: its id, name, description, status, and start and end
 * dates.
 */
package v4;

import java.io.Serializable;
import java.util.Date;

/**
 * One energy-saving program event.
 */
public class SEREvent implements Serializable {
    public String id;
    public String name;
    public String description;
    public Date startDate;
    public Date endDate;
    public String status;
}
