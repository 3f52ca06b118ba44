package model;

import java.time.LocalDate;

/** One bar of the usage chart: a billing period, its reads and what it cost. */
public class BillPeriod {
    public LocalDate startDate;
    public LocalDate endDate;
    /** The number of reads in the period. */
    public int count;
    /** The days the period covers. */
    public int days;
    /** The energy used, in the chart's units. */
    public double units;
    /** The amount billed for the period. */
    public double amount;
}
