package v4;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * A premise's peak-rewards devices, each with its schedule options (the devices hub's state).
 */
public class DeviceList implements Serializable {
    public List<DeviceItem> items;

    public static class DeviceItem implements Serializable {
        public String id;
        public String type;
        /** The device's name as the device chooser lists it. */
        public String label;
        public List<Option> options;
    }

    public static class Option implements Serializable {
        public String name;
        public String status;
        public Date date;
    }
}
