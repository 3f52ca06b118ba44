package v4;

import java.io.Serializable;

/**
 * The outcome of an AutoPay enroll, change or cancel that succeeded.
 */
public class AutoPayResult implements Serializable {
}
