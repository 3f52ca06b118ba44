package v4;

import java.io.Serializable;

/**
 * The weekly schedule of a peak-rewards thermostat: four periods of the day.
 */
public class PinResponse implements Serializable {
    public Period wakePeriod;
    public Period leavePeriod;
    public Period returnPeriod;
    public Period sleepPeriod;

    /** One period: when it starts and the temperatures it keeps. */
    public static class Period implements Serializable {
        public Time startTime;
        public int coolTemp;
        public int heatTemp;
    }

    /** A time of day. */
    public static class Time implements Serializable {
        public int hour;
        public int minute;
    }
}
