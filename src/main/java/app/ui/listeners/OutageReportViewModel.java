package app.ui.listeners;

import com.draratix.mobile.DraratixMobileApplication;

import java.util.List;

import app.config.RemoteConfig;
import app.ui.ObservableModel;
import v4.Account;
import v4.OutageStatus;

/**
 * The outage map card's model: the outage statuses of the session's account (loaded with load, forgotten
 * with clear), whether the card is expanded, and whether an outage map is configured. Field 483 on a
 * loading change.
 */
public class OutageReportViewModel extends ObservableModel {
    public List<OutageStatus> statuses;
    public boolean loading;
    public boolean expanded;

    public boolean isLoading() {
        return loading;
    }

    public boolean isMapAvailable() {
        return !RemoteConfig.INSTANCE.getOutageMapURL().isEmpty();
    }

    /** Loads the statuses; a forced load also asks for the outages already cleared. */
    public void load(boolean force) {
        Account account = DraratixMobileApplication.serviceLocator().getSumService().getSession();
        if (account == null) {
            return;
        }
        loading = true;
        notifyFieldChanged(483);
        DraratixMobileApplication.serviceLocator().getOrderService().loadOrders(account, force, result -> {
            statuses = result.value;
            loading = false;
            notifyFieldChanged(483);
        });
    }

    public void clear() {
        statuses = null;
        notifyFieldChanged(483);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
