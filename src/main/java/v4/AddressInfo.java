package v4;

import java.io.Serializable;

/**
 * An address of the move and stop flows: the new service address (ZIP, street, apartment and what
 * the lookup filled in) or a mailing address for the final bill.
 */
public class AddressInfo implements Serializable {
    /** The states of the service territory, as the address lookup names them. */
    public enum AddressState {
        DC("District of Columbia"),
        DE("Delaware"),
        IL("Illinois"),
        MD("Maryland"),
        NJ("New Jersey"),
        PA("Pennsylvania"),
        VA("Virginia");

        public final String label;
        /** The position in the state picker (declaration order). */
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
    public String streetInput = "";
    public String line2 = "";
    public String city;
    public AddressState state;
    public String zip = "";
    public String address = "";
}
