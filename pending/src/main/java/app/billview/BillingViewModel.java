package app.billview;

import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

import app.environment.BillerInfo;
import app.environment.CustomerType;
import app.injection2.BrandConfig;
import app.ui.BaseViewModel;

import com.draratix.mobile.DraratixMobileApplication;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import service.ResultCallback;

import v4.Account;
import v4.BillingInfo;
import v4.BudgetBillingInfo;
import v4.DownloadResult;
import v4.MoveAccount;

/**
 * The bill view's model. A load first checks maintenance (loadBill, answered by CallbackAdapter
 * kind 0), then loads the selected account's details (raising 212) and, once they are in, its bill
 * (answered by ResponseCallback kind 0, which calls renderBill). 483 follows the loading state;
 * 907 and 90 tell the layout that the bill changed.
 */
public class BillingViewModel extends BaseViewModel {

    /** Where the shown bill stands. */
    public enum BillStatus { LOADING, CURRENT, PREPAID, PENDING, CANCELLED, ERROR }

    /** The shown bill: its statement (the bill date, as text and as a number), its items and PDF. */
    public static final class BillDetails {
        public List items;
        public String statementText;
        public long statementValue;
        public Date billDate;
        public Date dueDate;
        public double amountDue;
        /** The server path of the bill's PDF; null when there is no bill to show. */
        public String pdfLink;
    }

    /** The customer of the selected account. */
    public final class Customer {
        public CustomerType getCustomerType() {
            return DraratixMobileApplication.serviceLocator().getAccountService().getAccount();
        }

        public String getCustomerNumber() {
            MoveAccount details = currentAccount();
            return details == null ? null : details.customerId;
        }
    }

    /** Downloads bill PDFs through the billing service (the file goes to Downloads). */
    public static final class PdfService {
        public void downloadPdf(String accountNumber, String statement, ResultCallback<DownloadResult> callback) {
            DraratixMobileApplication.serviceLocator().getInventoryService().loadHolidays(accountNumber, statement, callback);
        }
    }

    /** US dollars: 42.5 gives $42.50. */
    public final NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(Locale.US);
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
    public final PdfService pdfService = new PdfService();
    public final Customer customer = new Customer();
    /** The selected account (the session), set on each load. */
    public final MutableLiveData<Account> account = new MutableLiveData<>();
    public final BillDetails billDetails = new BillDetails();
    /** The account details of the last load; null before the first one. */
    public MoveAccount moveAccount;
    public BillStatus billStatus = BillStatus.LOADING;
    /** The bill part of the app is under maintenance (the screen shows its notice). */
    public boolean maintenanceActive;
    public boolean isLoadingBill;
    /** The account's budget billing, when it was loaded. */
    public BudgetBillingInfo budgetBilling;
    /** A budget billing load is running. */
    public boolean loading;

    public BillingViewModel() {
        // The bill is loaded once the account details are in.
        addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (propertyId == 212 && !isLoadingBill && billStatus != BillStatus.ERROR) {
                    loadBillDetails();
                }
            }
        });
    }

    /** Starts a load: the maintenance check goes to callback, which continues with updateLoading. */
    public void loadBill(CallbackAdapter callback) {
        account.setValue(sumService.getSession());
        loadingDetails = true;
        notifyFieldChanged(483);
        DraratixMobileApplication.serviceLocator().getAccountService().loadAccountList(callback);
    }

    /**
     * details loads the account details again (the bill follows them); bill loads only the bill.
     */
    public void updateLoading(boolean details, boolean bill) {
        loadingDetails = false;
        if (details) {
            load(false, true);
        } else if (bill) {
            loadBillDetails();
        } else {
            notifyFieldChanged(483);
        }
    }

    /** Pull to refresh and retry: forgets an error and loads everything again. */
    public void refresh(boolean force) {
        if (force || billStatus == BillStatus.ERROR) {
            billStatus = BillStatus.LOADING;
            notifyFieldChanged(907);
            updateLoading(true, false);
        }
    }

    public void reloadBillAssistance() {
        updateLoading(true, false);
    }

    /** The brand's bill assistance also changes the bill, so both are loaded again. */
    public void reloadBillAssistanceBge() {
        updateLoading(true, true);
        loadBillDetails();
    }

    /** Loads the selected account's bill items; ResponseCallback kind 0 hands them to renderBill. */
    public void loadBillDetails() {
        Account session = sumService.getSession();
        if (session == null) {
            return;
        }
        isLoadingBill = true;
        notifyFieldChanged(483);
        sumService.loadRecords(session, new ResponseCallback(0, this));
    }

    /** Builds the shown bill from the account details and the loaded items. */
    public void renderBill() {
        moveAccount = currentAccount();
        account.setValue(sumService.getSession());
        BillingInfo billing = moveAccount == null ? null : moveAccount.billing;
        if (billing != null && billing.billDate != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(billing.billDate);
            billDetails.billDate = billing.billDate;
            billDetails.dueDate = billing.dueDate;
            billDetails.amountDue = billing.amountDue;
            billDetails.statementText = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(billing.billDate);
            billDetails.statementValue = calendar.get(Calendar.YEAR) * 10000L + (calendar.get(Calendar.MONTH) + 1) * 100L
                    + calendar.get(Calendar.DAY_OF_MONTH);
            billDetails.pdfLink = "auth/accounts/" + sumService.getSession().accountNumber + "/billing/"
                    + billDetails.statementText + "/pdf";
            billStatus = BillStatus.CURRENT;
        } else {
            billDetails.pdfLink = null;
            billStatus = moveAccount != null && !moveAccount.hasActiveService ? BillStatus.CANCELLED : BillStatus.PENDING;
        }
        notifyFieldChanged(483);
        notifyFieldChanged(907);
        notifyFieldChanged(90);
    }

    @Override
    public boolean isLoading() {
        return super.isLoading() || isLoadingBill;
    }

    public boolean hasError() {
        return billStatus == BillStatus.ERROR;
    }

    public boolean isPending() {
        return billStatus == BillStatus.PENDING;
    }

    public boolean isCancelled() {
        return billStatus == BillStatus.CANCELLED;
    }

    public MoveAccount getMoveAccount() {
        return moveAccount;
    }

    /** The selected account's details, as sent to the budget billing screen. */
    public MoveAccount getAccountDetails() {
        return currentAccount();
    }

    public BillDetails getBillDetails() {
        return billDetails;
    }

    public BillDetails getCurrentBill() {
        return billDetails;
    }

    /** The brand's accounts that must read the payment notice see it before paying. */
    public boolean requiresModal() {
        MoveAccount details = currentAccount();
        return BrandConfig.current == BillerInfo.BGE && details != null && details.requiresBgeNotice;
    }

    /** The amount due of the shown bill, as US dollars ("--" before it loads). */
    public String getAmountDueText() {
        return billDetails.billDate == null ? "--" : currencyFormat.format(billDetails.amountDue);
    }

    /** The due date of the shown bill ("--" before it loads). */
    public String getDueDateText() {
        return billDetails.dueDate == null ? "--" : dateFormat.format(billDetails.dueDate);
    }
}
