package v4;

import java.io.Serializable;

/**
 * A peak-rewards thermostat as its adjust screen reads and saves it: the set point (as text), the
 * fan and system modes and the permanent hold. The enum constants are in the order whose ordinals
 * the screen's model maps onto its int modes.
 */
public class ThermostatInfo implements Serializable {
    /** The fan: automatic, circulating or always on. */
    public enum FanMode { Auto, Circulate, On }

    /** The system: cooling, heating or off. */
    public enum SystemMode { Cool, Heat, Off }

    public String setPoint;
    public boolean hold;
    public boolean enabled;
    public FanMode fanMode = FanMode.Auto;
    public SystemMode systemMode = SystemMode.Cool;

    /**
     * The service's settings as this screen's types: temp becomes the set point, mode and fanMode
     * the constants of the same name (case ignored; an unknown name keeps the first one).
     */
    public static ThermostatInfo of(ThermostatSettings settings) {
        ThermostatInfo info = new ThermostatInfo();
        info.setPoint = String.valueOf(settings.temp);
        info.enabled = settings.enabled;
        info.hold = settings.hold;
        for (FanMode m : FanMode.values()) {
            if (m.name().equalsIgnoreCase(settings.fanMode)) info.fanMode = m;
        }
        for (SystemMode m : SystemMode.values()) {
            if (m.name().equalsIgnoreCase(settings.mode)) info.systemMode = m;
        }
        return info;
    }

    /** The settings that the service saves: the set point as temp, the modes by their names. */
    public ThermostatSettings settings() {
        ThermostatSettings settings = new ThermostatSettings();
        settings.temp = Integer.parseInt(setPoint);
        settings.mode = systemMode.name().toUpperCase(java.util.Locale.US);
        settings.fanMode = fanMode.name().toUpperCase(java.util.Locale.US);
        settings.enabled = enabled;
        settings.hold = hold;
        return settings;
    }
}
