package profile;

import java.io.Serializable;

/**
 * The home profile of a premise: the kind of home, how it is heated, its size and its household.
 */
public class HomeProfileDetails implements Serializable {
    public HomeType homeType;
    public HeatType heatType;
    public Integer squareFeet;
    public Integer numAdults;
    public Integer numChildren;

    /** In the order of the home-type choices. */
    public enum HomeType {
        SingleFamily,
        Townhouse,
        Apartment
    }

    /** In the order of the heating choices. */
    public enum HeatType {
        Electric,
        Gas,
        Oil,
        Other
    }
}
