package v4;

import java.io.Serializable;

/**
 * One result of a forgot-username flow step.
 */
public class AccountSummary implements Serializable {
    public final String result;

    public AccountSummary(String result) {
        this.result = result;
    }
}
