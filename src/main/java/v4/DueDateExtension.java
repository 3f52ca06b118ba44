/*
 * A plain extension record, filled field by field after the no-argument constructor or partly
 * through the five-argument one.
 */
package v4;

import java.io.Serializable;
import java.util.Date;

/**
 * An account's due-date extension.
 */
public class DueDateExtension implements Serializable {
    public String extensionDueDate;
    public boolean isEligible;
    public boolean hasExtension;
    public Double amountDue;
    public String message;
    public Date dueDate;
    public boolean eligible;
    public String statusCode;
    public String status;

    public DueDateExtension() {
    }

    public DueDateExtension(Date dueDate, Double amountDue, Boolean eligible, String statusCode, String status) {
        this.dueDate = dueDate;
        this.amountDue = amountDue;
        // A null eligible is treated as false, so unboxing the Boolean cannot throw.
        this.eligible = eligible != null && eligible;
        this.statusCode = statusCode;
        this.status = status;
    }
}
