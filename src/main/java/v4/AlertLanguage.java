package v4;

import java.io.Serializable;

/**
 * The language of an account's alerts.
 */
public class AlertLanguage implements Serializable {
    public Language language;
}
