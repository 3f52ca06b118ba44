package app.refresh;

import app.ui.ObservableModel;

/**
 * The model of a screen that the user can pull to refresh (RefreshFragment).
 */
public abstract class RefreshViewModel extends ObservableModel {

    /** Loads the screen's data again; force skips any cached copy. */
    public abstract void refresh(boolean force);
}
