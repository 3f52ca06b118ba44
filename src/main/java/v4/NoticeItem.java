package v4;

import java.io.Serializable;

/**
 * One alert preference: an alert, its channel and whether it is on.
 */
public class NoticeItem implements Serializable {
    public String key;
    public boolean enabled;
    public String channel;
}
