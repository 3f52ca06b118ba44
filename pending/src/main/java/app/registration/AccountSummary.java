package app.registration;

/**
 * Row item for the question list; label is what a click reads.
 */
public final class AccountSummary extends N1.a_2 {
    public Boolean selected;
    public String label;
}
