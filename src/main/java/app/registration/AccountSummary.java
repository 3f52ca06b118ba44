/*
 * Bindable row model for one selectable entry: a selected flag and its label text.
 */
package app.registration;

import app.ui.ObservableModel;

public final class AccountSummary extends ObservableModel {
    public Boolean selected;
    public String label;
}
