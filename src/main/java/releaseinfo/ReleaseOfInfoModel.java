package releaseinfo;

import service.Formatter;
import service.SumService;

/**
 * The release-of-information screen's model: the account's choice of what the utility may release
 * to suppliers (ReleaseInfoViewModel), the service that sends it, and whether the account is loaded.
 * Field ids: 489 loading, 306 and 806 the form, 922 validity.
 */
public class ReleaseOfInfoModel extends ReleaseInfoViewModel {
    public SumService service;
    public Formatter formatter;
    public boolean loading;
    public boolean available = true;

    /** The form can be sent once the account is loaded and an option is chosen. */
    public boolean isValid() {
        return available && !loading && releaseTo != null && !releaseTo.isEmpty();
    }
}
