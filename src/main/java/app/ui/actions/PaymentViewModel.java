package app.ui.actions;

import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.ui.ObservableModel;
import format.AccountNumberFormatter;
import model.PaymentSchedule;
import service.AccountService;
import service.Formatter;
import service.HistoryService;
import service.SettingsService;
import service.SumService;
import v4.Balances;
import v4.BillingHistoryItem;
import v4.ExistingPayment;
import v4.MoveAccount;
import v4.Payment;
import v4.WalletItem;

/**
 * The model of the payment screen (NewPaymentActivity): the account and its amounts, the payment
 * being made (amount, date, wallet item), the wallet, the receipt email and phone, and, when a
 * scheduled payment is edited, the payment as it was. Field ids: 225 account, 331 details
 * expanded, 451 wallets, 480 loading/submitting, 625 amount, 922 the form (submit button),
 * 310 errors, 719 email error, 723 phone error.
 */
public class PaymentViewModel extends ObservableModel {

    /** Which part of the balance the screen offers to pay; NONE offers the total. */
    public enum ShutoffType {
        NONE,
        PAST_DUE,
        CATCH_UP_ON_AGREEMENT,
        AVOID_SHUTOFF,
        RESTORE_SERVICE
    }

    public SumService sumService;
    public Formatter formatter;
    public HistoryService historyService;
    public SettingsService service;
    public AccountService accountService;

    public MoveAccount account;
    public Balances balanceSnapshot;
    public ShutoffType shutoffType = ShutoffType.NONE;
    public Payment payment;
    public PaymentSchedule schedule;
    /** The scheduled payment as it was, when one is edited. */
    public PaymentSchedule scheduleSelection;
    public ExistingPayment pendingPayment;
    /** The wallet item of the scheduled payment being edited. */
    public WalletItem selectedAccount;

    public ArrayList<WalletItem> wallets = new ArrayList<>();
    public boolean walletLoaded;
    public WalletItem selectedWallet;
    /** A wallet item being added (bank or card page open); submitting waits for it. */
    public WalletItem pendingWallet;
    /** A save-to-wallet choice not answered yet. */
    public Integer pendingChoice;

    public boolean isEditable;
    public boolean isLoading;
    public boolean isLocked;
    public boolean isReadOnly;
    public boolean isSubmitting;
    public boolean detailsExpanded;

    public String formattedAmount = "";
    public double minAmount;
    public boolean isAmountValid;
    /** The amount option: true pays the amount due, false an amount the user types. */
    public boolean payAmountDue = true;
    public Date scheduledDate;

    public String email = "";
    public String emailError;
    public String phone = "";
    public String phoneError;
    public ArrayList<String> errors = new ArrayList<>();

    /** True while a scheduled payment is edited. */
    public boolean isScheduled() {
        return pendingPayment != null;
    }

    public boolean isPayable(double amount) {
        return amount > 0.0;
    }

    /** The amount of the offered part of the balance (never below 0). */
    public double amountDue() {
        Balances balances = balanceSnapshot != null ? balanceSnapshot : account.getBalances();
        double amount;
        switch (shutoffType) {
            case PAST_DUE:
                amount = balances.pastDueAmount;
                break;
            case CATCH_UP_ON_AGREEMENT:
                amount = balances.catchUpAmount;
                break;
            case AVOID_SHUTOFF:
                amount = balances.shutoffAmount;
                break;
            case RESTORE_SERVICE:
                amount = balances.restorationAmount;
                break;
            default:
                amount = balances.totalAmountDue;
                break;
        }
        return Math.max(amount, 0.0);
    }

    /** The account's total amount due. */
    public double payableBalance() {
        Balances balances = balanceSnapshot != null ? balanceSnapshot : account.getBalances();
        return balances.totalAmountDue;
    }

    public void setPaymentAmount(double amount) {
        payment.amount = Math.max(amount, 0.0);
        formattedAmount = amount > 0.0 ? new java.text.DecimalFormat("0.00").format(amount) : "";
        isAmountValid = isPayable(amount);
        notifyFieldChanged(625);
        notifyFieldChanged(922);
    }

    public void setMinAmount(double amount) {
        minAmount = Math.max(amount, 0.0);
    }

    /**
     * The amount as the user types it; an empty or unreadable amount is not valid and sets the
     * amount error.
     */
    public void setFormattedAmount(String text) {
        formattedAmount = text == null ? "" : text;
        double amount = parseAmount(formattedAmount);
        payment.amount = amount;
        isAmountValid = isPayable(amount);
        notifyFieldChanged(922);
    }

    /** The amount option: the amount due, or an amount the user types (starting empty). */
    public void setPayAmountDue(boolean amountDue) {
        payAmountDue = amountDue;
        if (amountDue) {
            setPaymentAmount(amountDue());
        } else {
            setFormattedAmount("");
            notifyFieldChanged(625);
        }
    }

    /** The amount message to show, or null while the amount is valid. */
    public String getAmountError() {
        return isAmountValid ? null : formatter.formatInt(com.draratix.mobile.R.string.payment_amount_error);
    }

    public String getAmountDueText() {
        return NumberFormat.getCurrencyInstance(Locale.US).format(amountDue());
    }

    public String getPaymentDateText() {
        return scheduledDate == null ? "" : new java.text.SimpleDateFormat("MM/dd/yyyy", Locale.US).format(scheduledDate);
    }

    public String getWalletText() {
        WalletItem item = selectedWallet;
        if (item == null) {
            return formatter.formatInt(com.draratix.mobile.R.string.payment_select_method);
        }
        String number = item.maskedAccountNumber();
        return (item.nickname == null ? "" : item.nickname) + (number == null ? "" : " " + number);
    }

    public void setPaymentDate(Date date) {
        scheduledDate = date;
        payment.paymentDate = date;
        notifyFieldChanged(922);
    }

    /** The last day a payment can be scheduled for: 30 days from today. */
    public Calendar getMaxDate() {
        return lastPaymentDay();
    }

    /** 30 days from today: the last day that the payment screens let a payment be scheduled for. */
    static Calendar lastPaymentDay() {
        Calendar calendar = AccountNumberFormatter.getCalendar();
        calendar.add(Calendar.DATE, 30);
        return calendar;
    }

    /** A typed amount, with "$" and "," allowed; 0 when it is empty or unreadable. */
    static double parseAmount(String text) {
        try {
            return text.isEmpty() ? 0.0 : Double.parseDouble(text.replace(",", "").replace("$", ""));
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    /** The scheduled payment that a billing history item stands for: its id, amount and masked account. */
    static ExistingPayment existingPayment(BillingHistoryItem item) {
        ExistingPayment existing = new ExistingPayment();
        existing.confirmationNumber = item.paymentId;
        existing.amount = item.amount;
        existing.maskedAccountNumber = item.paymentAccount;
        return existing;
    }

    public boolean validatePhone() {
        return phoneError == null && (TextUtils.isEmpty(phone) || PhoneNumberUtils.stripSeparators(phone).length() >= 10);
    }

    public boolean validateEmail() {
        return emailError == null;
    }

    /** Nothing can be paid until a wallet item is chosen. */
    public boolean requiresWallet() {
        return selectedWallet == null;
    }

    public void selectWallet(WalletItem item) {
        selectedWallet = item;
        pendingWallet = null;
        payment.walletItem = item;
        payment.walletId = item == null ? null : item.walletId();
        notifyFieldChanged(922);
    }

    public void setWalletItems(List<WalletItem> items) {
        wallets = new ArrayList<>(items);
        if (selectedWallet == null && !wallets.isEmpty() && selectedAccount == null) {
            selectWallet(wallets.get(0));
        }
        notifyFieldChanged(451);
    }

    /** A scheduled payment from the billing history is edited: amount, date and wallet item as they were. */
    public void loadHistoryItem(BillingHistoryItem item) {
        if (item == null) {
            return;
        }
        pendingPayment = existingPayment(item);
        PaymentSchedule original = new PaymentSchedule();
        original.amount = item.amount;
        original.date = item.date;
        scheduleSelection = original;
        isEditable = true;
        WalletItem wallet = new WalletItem();
        wallet.walletItemId = item.walletItemId;
        wallet.nickname = item.paymentNickname;
        wallet.maskedNumber = item.paymentAccount;
        wallet.paymentCategory = item.paymentCategory();
        selectedAccount = wallet;
        setPaymentAmount(item.amount);
        setPaymentDate(item.date);
        selectWallet(wallet);
    }

    /** After the wallet loads: the edited payment's wallet item, as the wallet lists it. */
    public void setBillingHistoryItem(BillingHistoryItem item) {
        if (item == null) {
            return;
        }
        for (WalletItem wallet : wallets) {
            if (wallet.walletItemId != null && wallet.walletItemId.equals(item.walletItemId)) {
                selectedAccount = wallet;
                selectWallet(wallet);
                return;
            }
        }
    }
}
