package app.outage.storm;

import app.ui.ObservableModel;
import app.ui.listeners.MaintenanceResultCallback;

import com.draratix.mobile.DraratixMobileApplication;

import service.AccountService;
import service.Formatter;
import service.OrderService;
import service.SumService;
import v4.Account;
import v4.OutageStatus;

/**
 * The outage status of the signed-in user's current account, for the outage status screen (the
 * home's outage tab and the storm screen): a load first checks maintenance, then asks for the
 * status (MaintenanceResultCallback, OutageErrorCallback); each state change notifies field 907.
 */
public class OutageStatusViewModel extends ObservableModel {

    /** LOADED comes first: getState() is 0 once a status is shown. */
    public enum LoadState {
        LOADED,
        LOADING,
        FULL_MAINTENANCE,
        MAINTENANCE,
        NON_SERVICE,
        NON_PAY,
        INACTIVE,
        BLOCKED,
        ERROR
    }

    public LoadState state = LoadState.LOADING;
    public boolean reportSubmitted;
    public boolean loading;
    /** The status shown; initialStatus is the empty one shown before a load. */
    public OutageStatus outageStatus;
    public OutageStatus initialStatus;
    /** The last status loaded, null when the next load must not keep the previous one. */
    public OutageStatus lastResult;
    /** The account whose status is shown. */
    public String accountNumber;
    public String title;
    public boolean blocked;
    public String blockedTitle;
    public String blockedMessage;

    public AccountService accountService = DraratixMobileApplication.serviceLocator().getAccountService();
    public OrderService outageService = DraratixMobileApplication.serviceLocator().getOrderService();
    public SumService sumService = DraratixMobileApplication.serviceLocator().getSumService();
    public Formatter strings = DraratixMobileApplication.serviceLocator().getFormatter();

    public int getState() {
        return state.ordinal();
    }

    public void setState(LoadState state) {
        this.state = state;
        this.loading = state == LoadState.LOADING;
        notifyFieldChanged(907);
    }

    /**
     * Whether a load runs: set by the loads themselves, not by the LOADING state a new model starts
     * in, so the screen's first load is not taken for a running one.
     */
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /** An outage can be reported, or the map opened, once the status is loaded. */
    public boolean isOutageActionAvailable() {
        return state == LoadState.LOADED;
    }

    public boolean hasAccountChanged(String accountNumber) {
        return !accountNumber.equals(this.accountNumber);
    }

    /** Loads the current account's status: maintenance first, then the status itself. */
    public void loadStatus() {
        Account account = sumService.getSession();
        if (account == null) {
            return;
        }
        accountNumber = account.accountNumber;
        setState(LoadState.LOADING);
        accountService.loadAccountList(new MaintenanceResultCallback(this, account));
    }

    /** Loads again; a forced refresh (pull to refresh) forgets the last status first. */
    public void refresh(boolean force) {
        if (force) {
            lastResult = null;
        }
        loadStatus();
    }

    public void onStatusLoaded(OutageStatus status) {
        lastResult = status;
        outageStatus = status != null ? status : initialStatus;
        setState(LoadState.LOADED);
        notifyFieldChanged(216);
    }

    /** Back to the empty status, not blocked. */
    public void resetState() {
        outageStatus = initialStatus;
        setBlocked(false);
        blockedTitle = null;
        blockedMessage = null;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public void setBlockedTitle(String title) {
        this.blockedTitle = title;
    }

    public void setBlockedMessage(String message) {
        this.blockedMessage = message;
    }
}
