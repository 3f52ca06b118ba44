package v4;

import java.io.Serializable;
import java.util.Date;

/**
 * An outage the user reports.
 */
public class OutageReport implements Serializable {
    /** The kinds of outage, whose names the report sends as its kind. */
    public enum OutageType {
        AllOut
    }

    public String phone;
    public String kind;
    public String contact;
    public String comment;
    public String details;
    public String location;
    public String accountNumber;
    public String address;
    public String premiseId;
    public String locationId;
    /** Whether the account's identity must be verified before a report, and whether it was. */
    public boolean verificationRequired;
    public boolean verified;
    /** The meter ping of the premise, null until it is answered. */
    public MeterInfo2 eligibility;
    public Date estimatedRestorationTime;
    public String cellularPhone;
    private OutageType outageType;

    public OutageType getOutageType() {
        return outageType;
    }

    /** Sets the kind too: the report sends the type's name as its kind. */
    public void setOutageType(OutageType outageType) {
        this.outageType = outageType;
        this.kind = outageType == null ? null : outageType.name();
    }
}
