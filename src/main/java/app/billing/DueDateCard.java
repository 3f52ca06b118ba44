package app.billing;

import service.Formatter;

/**
 * The bill's due-date card. Its info button (ClickDispatcher kind 2) explains the due date in a
 * dialog, with texts from the card's formatter.
 */
public final class DueDateCard {
    public final Formatter formatter;

    public DueDateCard(Formatter formatter) {
        this.formatter = formatter;
    }
}
