package v4;

import java.io.Serializable;

/**
 * The bank of a routing number.
 */
public class ValidatedBank implements Serializable {
    public String bankId;
}
