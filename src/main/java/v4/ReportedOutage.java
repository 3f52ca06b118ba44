package v4;

import java.io.Serializable;
import java.util.Date;

/**
 * An outage report made from this device, kept for 8 hours.
 */
public class ReportedOutage implements Serializable {
    public final String accountNumber;
    public final String deviceId;
    public final Date date;

    public ReportedOutage(String accountNumber, String deviceId, Date date) {
        this.accountNumber = accountNumber;
        this.deviceId = deviceId;
        this.date = date;
    }
}
