package app.billing;

import java.util.Date;

import app.ui.ObservableModel;
import com.draratix.mobile.DraratixMobileApplication;
import v4.Account;
import v4.AccountBalance;
import v4.MoveAccount;

/**
 * The bill's due-date extension as the bill view shows it: whether the bill loaded, the extension's
 * eligibility, due date, amount and status, and the enrollment state that
 * outage.OutageResponseHandler (kind 2) works out from the extension reply (field 302).
 */
public class BillViewModel extends ObservableModel {
    /** Whether the bill and its extension loaded. */
    public enum BillState { LOADING, BILL_AVAILABLE, ERROR }

    /** The account's due-date extension enrollment. */
    public enum DdeState { NOT_ENROLLED, DDE_ENROLLED, DDE_ENROLLED_DUE_DATE_PASSED }

    public BillState billState = BillState.LOADING;
    public boolean eligible;
    public Date dueDate;
    public String status;
    public double amountDue;
    public String statusCode;
    public DdeState ddeState = DdeState.NOT_ENROLLED;
    public boolean ddeEnrolled;
    /** True when the extension can be asked for: eligible, not enrolled yet, and a due date to move. */
    public boolean extensionAvailable;

    /** The selected account of the session. */
    private Account session() {
        return DraratixMobileApplication.serviceLocator().getSumService().getSession();
    }

    /** The selected account's details, null before they load. */
    public MoveAccount getAccount() {
        Account account = session();
        return account != null ? account.details : null;
    }

    /** The selected account's balance, null before the details load. */
    public AccountBalance getBalance() {
        MoveAccount account = getAccount();
        return account != null ? account.accountBalance : null;
    }

    /** Works out whether the extension can be offered from the reply's fields. */
    public void updateExtensionStatus() {
        extensionAvailable = eligible && !ddeEnrolled && dueDate != null;
        notifyFieldChanged(302);
    }

    /**
     * The bill state of the brand whose enrollment is decided by the status code: an enrolled
     * account's bill stays available; otherwise the extension is offered as updateExtensionStatus does.
     */
    public void updateBgeBillStatus() {
        if (billState != BillState.ERROR && ddeEnrolled) {
            extensionAvailable = false;
            notifyFieldChanged(302);
            return;
        }
        updateExtensionStatus();
    }
}
