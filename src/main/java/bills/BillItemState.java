package bills;

import java.util.Date;

/** What the bill card shows: the amount due and its due date (null when unknown). */
public class BillItemState {
    public double amountDue;
    public Date dueDate;
}
