package v4;

import java.io.Serializable;

/**
 * An account's due-date extension.
 */
public class DueDateExtension implements Serializable {
    public String extensionDueDate;
    public boolean isEligible;
    public boolean hasExtension;
    public Double amountDue;
    public String message;
}
