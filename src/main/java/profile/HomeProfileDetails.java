package profile;

import java.io.Serializable;

/**
 * The home profile of a premise (each value a choice label).
 */
public class HomeProfileDetails implements Serializable {
    public String homeType;
    public String heatType;
    public String squareFeet;
    public String numAdults;
    public String numChildren;
}
