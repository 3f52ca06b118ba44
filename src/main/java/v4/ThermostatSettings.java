package v4;

import java.io.Serializable;

/**
 * The settings of a peak-rewards thermostat.
 */
public class ThermostatSettings implements Serializable {
    public int temp;
    public String mode;
    public String fanMode;
    public boolean enabled;
    /** The permanent hold: the set point stays until it is turned off. */
    public boolean hold;
}
