package app.model;

import java.util.Date;

/**
 * One outage of the outage tracker: its status code and the date it names.
 */
public class OutageRecord {
    public int statusCode;
    public Date date;
}
