package v4;

import java.io.Serializable;
import java.util.Date;

/**
 * A service appointment; status is 0, 67 (confirmed), 136 (on the way), 206 (in progress) or 270 (complete).
 */
public class Appointment implements Serializable {
    public String id;
    public Date date;
    public String start;
    public String end;
    public Slot slot = Slot.ANYTIME;
    public int status;

    public enum Slot {
        AM,
        PM,
        EYY_ITS_SATURDAY_NIGHT,
        ANYTIME
    }
}
