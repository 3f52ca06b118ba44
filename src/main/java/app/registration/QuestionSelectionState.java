/*
 * Bindable state for choosing a security question: the questions on offer, the indexes already
 * taken and the current selection.
 */
package app.registration;

import app.ui.ObservableModel;

import java.util.ArrayList;

public final class QuestionSelectionState extends ObservableModel {
    public ArrayList questions;
    public ArrayList selectedIndexes;
    public Integer selectedIndex;

    public QuestionSelectionState() {
        throw null;
    }

    public QuestionSelectionState(int i) {
    }
}
