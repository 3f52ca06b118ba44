package v4;

import java.io.Serializable;

/**
 * An address of the move and stop flows: the new service address (ZIP, street, apartment and what
 * the lookup filled in) or a mailing address for the final bill (street lines, city, state, zip).
 */
public class AddressInfo implements Serializable {
    /**
     * The states an address can be in. index is the row of the state picker (declaration order),
     * label the name shown there.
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
        public final int id;
        public final int code;

        AddressState(String label) {
            this.label = label;
            this.index = ordinal();
            this.id = ordinal();
            this.code = ordinal();
        }
    }

    /** As typed on the new-address step. */
    public String zipCode = "";
    public String streetAddress = "";
    public String apartmentNumber = "";

    /** As the lookup or the mailing-address form filled them in. */
    public String street = "";
    public String street1 = "";
    public String streetInput = "";
    public String addressLine = "";
    public String line2 = "";
    public String city = "";
    public AddressState state;
    public String zip = "";
    public String address = "";

    /** Keeps the zip as entered (five digits for a complete address). */
    public void updateZip(String zip) {
        this.zip = zip == null ? "" : zip;
    }
}
