package releaseinfo;

import app.ui.ObservableModel;
import service.Formatter;
import service.SumService;

/**
 * The release-of-information screen's model: the account's choice of what the utility may release
 * to suppliers (NOINFO, ALLINFO or ALLINFOEXUSG), sent as releaseTo. Field ids: 489 loading, 306
 * and 806 the form, 922 validity.
 */
public class ReleaseOfInfoModel extends ObservableModel {
    public String releaseTo;
    public String selectedOption;
    public SumService service;
    public Formatter formatter;
    public boolean loading;
    public boolean available = true;

    public void selectOption(String option) {
        selectedOption = option;
        releaseTo = option;
        notifyFieldChanged(806);
        notifyFieldChanged(922);
    }

    /** The form can be sent once the account is loaded and an option is chosen. */
    public boolean isValid() {
        return available && !loading && releaseTo != null && !releaseTo.isEmpty();
    }
}
