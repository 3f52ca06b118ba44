package v4;

import java.io.Serializable;

/**
 * A postal address entered in the moving flows (the stop's final-bill address, the move's new
 * address): street lines, city, state and zip.
 */
public class AddressInfo implements Serializable {
    public String street = "";
    public String street1 = "";
    public String addressLine = "";
    public String city = "";
    public AddressState state;
    public String zip = "";

    /** Keeps the zip as entered (five digits for a complete address). */
    public void updateZip(String zip) {
        this.zip = zip == null ? "" : zip;
    }

    /**
     * The states a mailing address can be in. index is the row of the state picker (declaration
     * order), label the name shown there.
     */
    public enum AddressState {
        AL("Alabama"), AK("Alaska"), AZ("Arizona"), AR("Arkansas"), CA("California"),
        CO("Colorado"), CT("Connecticut"), DE("Delaware"), DC("District of Columbia"),
        FL("Florida"), GA("Georgia"), HI("Hawaii"), ID("Idaho"), IL("Illinois"), IN("Indiana"),
        IA("Iowa"), KS("Kansas"), KY("Kentucky"), LA("Louisiana"), ME("Maine"), MD("Maryland"),
        MA("Massachusetts"), MI("Michigan"), MN("Minnesota"), MS("Mississippi"), MO("Missouri"),
        MT("Montana"), NE("Nebraska"), NV("Nevada"), NH("New Hampshire"), NJ("New Jersey"),
        NM("New Mexico"), NY("New York"), NC("North Carolina"), ND("North Dakota"), OH("Ohio"),
        OK("Oklahoma"), OR("Oregon"), PA("Pennsylvania"), RI("Rhode Island"),
        SC("South Carolina"), SD("South Dakota"), TN("Tennessee"), TX("Texas"), UT("Utah"),
        VT("Vermont"), VA("Virginia"), WA("Washington"), WV("West Virginia"), WI("Wisconsin"),
        WY("Wyoming");

        public final String label;
        public final int index;

        AddressState(String label) {
            this.label = label;
            this.index = ordinal();
        }
    }
}
