package v4;

import java.io.Serializable;

/**
 * The latest app version and where to get it.
 */
public class UpdateInfo implements Serializable {
    public String version;
    public String url;
}
