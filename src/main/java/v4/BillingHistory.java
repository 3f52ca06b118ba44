package v4;

import java.io.Serializable;
import java.util.List;

/**
 * An account's billing history: past items, upcoming (scheduled) items and the last six months of the past ones.
 */
public class BillingHistory implements Serializable {
    public List<BillingHistoryItem> past;
    public List<BillingHistoryItem> upcoming;
    public List<BillingHistoryItem> recent;
    public List<BillingHistoryItem> entries;
}
