package v4;

import java.io.Serializable;
import java.util.Date;

/**
 * The weekly schedule of a peak-rewards thermostat: four periods of the day, in order wake (first),
 * leave (second), return (third) and sleep (fourth).
 */
public class PinResponse implements Serializable {
    public Time first;
    public Time second;
    public Time third;
    public Time fourth;

    /** One period: the time of day it starts (on today's date) and the temperatures it keeps. */
    public static class Time implements Serializable {
        public Date time;
        public int coolTemp;
        public int heatTemp;
    }
}
