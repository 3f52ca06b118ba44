package releaseinfo;

import app.ui.ObservableModel;

/**
 * The release-of-information choice that the option rows set (NOINFO, ALLINFO or ALLINFOEXUSG):
 * the chosen option is what the screen sends as releaseTo. Field ids: 806 the form, 922 validity.
 */
public class ReleaseInfoViewModel extends ObservableModel {
    public String releaseTo;
    public String selectedOption;

    public void selectOption(String option) {
        selectedOption = option;
        releaseTo = option;
        notifyFieldChanged(806);
        notifyFieldChanged(922);
    }
}
