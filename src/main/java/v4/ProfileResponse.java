package v4;

import java.io.Serializable;

/**
 * The customer profile the move's identity step checks against: its details, null when the
 * profile has none.
 */
public class ProfileResponse implements Serializable {
    public CustomerInfo details;
}
