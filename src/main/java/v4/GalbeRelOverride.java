package v4;

import java.io.Serializable;
import java.util.Date;

/**
 * A peak-rewards override of a device.
 */
public class GalbeRelOverride implements Serializable {
    public String serialNumber;
    public String status;
    public Date start;
    public Date end;
}
