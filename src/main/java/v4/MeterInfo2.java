package v4;

import java.io.Serializable;

/**
 * What a meter ping tells: whether the meter answered and its premise has an outage, and whether the account may report one.
 */
public class MeterInfo2 implements Serializable {
    public boolean available;
    public boolean eligible;
    public String message;
    public boolean isOnline;
    public boolean isOutage;
    public String address;
    public boolean accountFound;
    public boolean phoneOptional;
    public String reason;
}
