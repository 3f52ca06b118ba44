package paperlessui;

import v4.MoveAccount;

/** One account of the paperless billing list: its details and whether the user has it ticked. */
public final class PaperlessItem {
    public final MoveAccount account;
    public boolean selected;

    public PaperlessItem(MoveAccount account) {
        this.account = account;
        this.selected = account.isPaperless;
    }
}
