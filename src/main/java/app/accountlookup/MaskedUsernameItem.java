package app.accountlookup;

import app.ui.ObservableModel;

/**
 * One row of the masked-username list: the username as the server masks it, and whether the user
 * picked it (field 729).
 */
public final class MaskedUsernameItem extends ObservableModel {
    public String username;
    public boolean selected;
}
