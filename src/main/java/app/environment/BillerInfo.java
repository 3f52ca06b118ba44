package app.environment;

import java.util.Locale;

/**
 * The utilities (operating companies) this app is built for. code is the biller code that the
 * REST API takes in its paths; domain is the first label of the utility's web host.
 */
public enum BillerInfo {
    ACE,
    BGE,
    COMED,
    DPL,
    PECO,
    PEPCO;

    public final String code = name();
    public final String domain = name().toLowerCase(Locale.US);
}
