package app.ui.actions;

import android.os.Bundle;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.ui.ObservableModel;
import service.AccountService;
import service.HistoryService;
import service.SettingsService;
import service.SumService;
import v4.BillingHistoryItem;
import v4.ExistingPayment;
import v4.MoveAccount;
import v4.Payment;
import v4.WalletItem;

/**
 * The model of the older payment screen (PaymentActivity): the account, the payment being made
 * (amount, date, wallet item), the wallet, and, when a scheduled payment is edited, that payment
 * as it was. Field ids: 225 account, 438 editing, 451 wallet, 480 loading/processing, 625 amount,
 * 650 date, 922 the form (submit button).
 */
public class BillingPresenter extends ObservableModel {

    /** Where the screen stands; NONE until the payment is handed on. */
    public enum State {
        NONE
    }

    /** The amount options: the amount due, an amount the user types, the past-due amount. */
    public static final int OPTION_AMOUNT_DUE = 0;
    public static final int OPTION_OTHER_AMOUNT = 1;
    public static final int OPTION_PAST_DUE = 2;

    public AccountService accountService;
    public SettingsService settingsService;
    /** Loads the wallet (the wallet items the payment can be made with). */
    public HistoryService walletService;
    public HistoryService historyService;
    /** Holds the signed-in account and loads its details. */
    public SumService userService;

    public MoveAccount customer;
    public Payment payment;
    public Date paymentDate;
    /** The scheduled payment as it was, when one is edited. */
    public ExistingPayment existingPaymentDetails;
    /** The screen's extras when it restarts with the card and bank pages embedded (accessibility). */
    public Bundle restartExtras;

    public List<WalletItem> walletItems = new ArrayList<>();
    public WalletItem selected;
    public boolean walletsRequested;
    public boolean processing;
    public boolean editingPayment;
    /** Wallet pages are shown inside the screen (a card or bank page open for accessibility). */
    public boolean iFrameRequired;
    /** A payment can be scheduled from tomorrow on only. */
    public boolean startTomorrow;
    public List<String> entries = new ArrayList<>();
    public int selectedPosition;
    public State state = State.NONE;

    public String formattedAmount = "";
    public double otherAmount;

    public boolean hasZeroBalance() {
        return !(getAmountDue() > 0.0);
    }

    /** The account's total amount due, never below 0. */
    public double getAmountDue() {
        return Math.max(customer.getBalances().totalAmountDue, 0.0);
    }

    /** Picks an amount option; see OPTION_*. */
    public void setAmountOption(int position) {
        selectedPosition = position;
        switch (position) {
            case OPTION_AMOUNT_DUE:
                setAmount(getAmountDue());
                break;
            case OPTION_OTHER_AMOUNT:
                setAmount(otherAmount);
                break;
            case OPTION_PAST_DUE:
                setAmount(Math.max(customer.getBalances().pastDueAmount, 0.0));
                break;
        }
        notifyFieldChanged(438);
    }

    public void setAmount(double amount) {
        payment.amount = Math.max(amount, 0.0);
        formattedAmount = NumberFormat.getCurrencyInstance(Locale.US).format(payment.amount);
        notifyFieldChanged(625);
        notifyFieldChanged(922);
    }

    /** The amount the other-amount option pays. */
    public void setOtherAmount(double amount) {
        otherAmount = Math.max(amount, 0.0);
        if (selectedPosition == OPTION_OTHER_AMOUNT) {
            setAmount(otherAmount);
        }
    }

    /** The amount as the user types it; it becomes the other amount. */
    public void setFormattedAmount(String text) {
        formattedAmount = text == null ? "" : text;
        otherAmount = Math.max(PaymentViewModel.parseAmount(formattedAmount), 0.0);
        selectedPosition = OPTION_OTHER_AMOUNT;
        payment.amount = otherAmount;
        notifyFieldChanged(922);
    }

    public void setSelectedDate(Date date) {
        paymentDate = date;
        payment.paymentDate = date;
        notifyFieldChanged(650);
        notifyFieldChanged(922);
    }

    /** The last day a payment can be scheduled for: 30 days from today. */
    public Calendar getMaxPaymentDate() {
        return PaymentViewModel.lastPaymentDay();
    }

    /** A payment can be handed on: a wallet item, a payable amount and a date, nothing loading. */
    public boolean canSubmit() {
        return !processing && !walletsRequested && selected != null && payment != null
                && payment.amount > 0.0 && paymentDate != null;
    }

    public void selectWallet(WalletItem item) {
        selected = item;
        payment.walletItem = item;
        payment.walletId = item == null ? null : item.walletId();
        notifyFieldChanged(451);
        notifyFieldChanged(922);
    }

    /** The wallet as loaded; the first item is picked while none is. */
    public void setWalletItems(List<WalletItem> items) {
        walletItems = new ArrayList<>(items);
        if (selected == null && !walletItems.isEmpty()) {
            selectWallet(walletItems.get(0));
        }
        notifyFieldChanged(451);
    }

    /** A scheduled payment from the billing history is edited: amount, date and wallet item as they were. */
    public void loadBillingHistory(BillingHistoryItem item) {
        if (item == null) {
            return;
        }
        existingPaymentDetails = PaymentViewModel.existingPayment(item);
        editingPayment = true;
        otherAmount = item.amount;
        selectedPosition = OPTION_OTHER_AMOUNT;
        setAmount(item.amount);
        setSelectedDate(item.date);
        for (WalletItem wallet : walletItems) {
            if (wallet.walletItemId != null && wallet.walletItemId.equals(item.walletItemId)) {
                selectWallet(wallet);
                return;
            }
        }
    }

    public boolean isIFrameRequired() {
        return iFrameRequired;
    }

    /** Before the screen restarts with the wallet pages embedded: its extras, and the flag set. */
    public void prepareIFrame() {
        iFrameRequired = true;
        restartExtras = new Bundle();
        restartExtras.putBoolean("iFrameRequired", true);
    }
}
