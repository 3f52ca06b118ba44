package model;

import java.io.Serializable;
import java.util.Date;

/** A payment's amount and date, as scheduled. */
public class PaymentSchedule implements Serializable {
    public double amount;
    public Date date;
}
