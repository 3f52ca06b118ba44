package v4;

import java.io.Serializable;

/**
 * Single-sign-on data for a partner site.
 */
public class SsoInfo implements Serializable {
    public String balance;
    public String accountNumber;
    public String sessionId;
    public String accountType;
    public String landing;
    public String token;
}
