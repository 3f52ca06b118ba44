package app.model;

/**
 * An account item that a prefetch saves.
 */
public class AccountItem {
}
