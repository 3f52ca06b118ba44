package data;

import java.io.Serializable;

/** A notice that the utility publishes to its customers (e.g. during a storm). */
public class UpdateInfo implements Serializable {
    public String title;
    public String message;
}
