/*
 * Lets the user make a bill payment or edit one. createModel builds a BillingPresenter from the
 * services and the customer session and seeds the Payment's account, amount and date; a billing
 * history item in the intent marks an edit. onCreate binds the layout to that presenter, wires the
 * buttons, refreshes the session, watches two presenter fields to enable the submit button, and
 * loads wallet items when none are held. Results come back through onActivityResult. A picked or
 * new wallet item becomes the payment method, a successful review opens the confirmation screen,
 * and the confirmation's result finishes this activity with a key that names the outcome.
 */
package com.draratix.mobile.ui.billing.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;

import app.ui.ActivityHolder;

import app.ui.actions.BillListCallback;
import app.ui.actions.BillingPresenter;
import app.ui.actions.DispatchClickListener;
import app.ui.actions.MultiClickListener;
import app.ui.actions.NewsClickListener;
import app.ui.actions.PaymentClickListener;

import app.ui.listeners2.ActivityCallbackAdapter;
import app.ui.listeners2.AutoPayClickListener;
import app.ui.listeners2.DialogClickListener;
import app.ui.listeners2.ModalClickListener;
import androidx.databinding.DataBindingUtil;

import handlers.ActivityResultHelper;
import handlers.CloseClickListener;
import app.accountlookup.LookupClickListener;
import handlers.PresenterCallback;
import app.accountlookup.AccountLookupDateListener;

import presenters.PaymentPresenter;

import androidx.databinding.Observable;


import sheet.WalletSheet;

import app.devsettings.SelectionDialog;

import app.background.Analytics;
import app.background.AnalyticsTracker;

import com.draratix.mobile.DraratixMobileApplication;
import com.draratix.mobile.R;
import com.draratix.mobile.ui.billing.wallet.IFrameActivity;
import com.google.android.material.textfield.TextInputEditText;

import app.config.AccountLookupScreen;
import app.config.AnalyticsEvent;
import common.AmountTextWatcher;
import util.PaymentDateFlags;

import app.injection2.BrandConfig;
import app.environment.BillerInfo;

import tracking.ScreenTracker;

import format.AccountNumberFormatter;

import dialogs.DetailsPresenter;

import model.ScreenModel;

import service.AccountService;
import service.HistoryService;
import service.SettingsService;
import service.SumService;

import v4.Balances;
import v4.BillingHistoryItem;
import v4.MoveAccount;
import v4.Payment;
import model.PaymentType;
import v4.WalletItem;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PaymentActivity extends ActivityHolder implements AccessibilityManager.AccessibilityStateChangeListener, WalletSheet.Listener, SelectionDialog.Listener {
    /** The index of the payment method picked when the screen opens. */
    public static final int DEFAULT_INDEX = 0;
    /** The payment review's request code, and the value for no request. */
    public static final int REQUEST_CODE = 813;
    public static final int NO_REQUEST_CODE = -1;
    public TextInputEditText amountInput;
    /**
     * Kept so onDestroy removes the same instance that was registered.
     */
    public Observable.OnPropertyChangedCallback callback;
    /**
     * While accessibility is on, the submit button stays enabled even when canSubmit is false.
     */
    public AccessibilityManager accessibilityManager;
    public Button submitButton;
    public DetailsPresenter detailsPresenter;
    /**
     * True when the intent carries a billing history item, which puts the screen in edit mode. It
     * is set in createModel and read in onCreate and when results arrive.
     */
    public boolean hasBillingHistoryItem;
    /**
     * Tells whether the add-wallet flow in progress is for a bank account. showSaveWalletSheet
     * sets it, and openIFrame reads it to pick the payment type and request code.
     */
    public boolean isBank = true;
    public final ActivityResultHelper resultHelper = new ActivityResultHelper(this);
    /** The screen's model, as createModel built it (the same object as model). */
    public BillingPresenter presenter;
    /** Takes the date picked in the payment date picker. */
    public final AccountLookupDateListener dateSetListener = new AccountLookupDateListener(this);

    /**
     * Reads the edit flag and builds the presenter. The history item only sets edit mode here; its
     * details are loaded in onCreate.
     */
    @Override
    public final ScreenModel createModel() {
        BillingHistoryItem billingHistoryItem = null;
        if (getIntent().hasExtra("argBillingHistoryItem")) {
            billingHistoryItem = getIntent().getParcelableExtra("argBillingHistoryItem");
            hasBillingHistoryItem = true;
        } else {
            hasBillingHistoryItem = false;
        }
        AccountService accountService = DraratixMobileApplication.serviceLocator().getAccountService();
        SettingsService settingsService = DraratixMobileApplication.serviceLocator().getSettingsService();
        HistoryService walletService = DraratixMobileApplication.serviceLocator().getHistoryService();
        HistoryService historyService = DraratixMobileApplication.serviceLocator().getHistoryService();
        SumService userService = DraratixMobileApplication.serviceLocator().getSumService();

        // Lists and flags start empty and idle before the services and the customer are attached.
        BillingPresenter presenter = new BillingPresenter();
        presenter.walletItems = new ArrayList<>();
        presenter.processing = false;
        presenter.editingPayment = false;
        presenter.entries = new ArrayList<>();
        presenter.selectedPosition = 0;
        presenter.walletsRequested = false;
        presenter.state = BillingPresenter.State.NONE;
        presenter.editingPayment = billingHistoryItem != null;
        presenter.notifyFieldChanged(438);
        presenter.accountService = accountService;
        presenter.settingsService = settingsService;
        presenter.walletService = walletService;
        presenter.historyService = historyService;
        presenter.userService = userService;
        // The customer comes from the current session, and its account number is read right away
        // for the payment.
        presenter.customer = userService.getSession().details;
        presenter.notifyFieldChanged(225);

        Payment payment = new Payment();
        presenter.payment = payment;
        payment.setAccountNumber(presenter.customer.account.accountNumber);
        payment.userId = accountService.getUserId();
        // With a zero balance, the amount shows a formatted zero and option 0 is chosen. Otherwise
        // the amount and the other amount start at the amount due, and the payment amount takes
        // the total due with a floor of zero. For example, a total due of -12.50 (a credit) gives
        // 0.0.
        if (presenter.hasZeroBalance()) {
            presenter.formattedAmount = NumberFormat.getCurrencyInstance(Locale.US).format(0L);
            presenter.setAmountOption(0);
        } else {
            double amountDue = presenter.customer.getBalances().totalAmountDue;
            presenter.setAmount(presenter.getAmountDue());
            presenter.setOtherAmount(presenter.getAmountDue());
            payment.amount = Math.max(amountDue, 0.0);
        }

        // Only a new payment gets its date set here; an edit sets no date in this method.
        if (!presenter.editingPayment) {
            Calendar calendar = AccountNumberFormatter.getCalendar();
            if (presenter.editingPayment) {
                calendar.add(Calendar.DATE, 1);
            }
            Date paymentDate = calendar.getTime();
            // Without an open balance the payment is scheduled no earlier than the due date
            if (BrandConfig.current != BillerInfo.BGE && !PaymentDateFlags.isEnabled()) {
                // This branch runs only when the current brand is not the excluded one and the
                // payment-date flag is off.
                MoveAccount customer = presenter.customer;
                Balances balances = customer.getBalances();
                // The due date applies only when nothing is past due, no restoration amount is
                // owed on a disconnected account, and no final balance is owed on a finaled
                // account. For example, if today falls before a due date later in the month, the
                // payment moves to that due date; a missing due date leaves today.
                if (!(balances.pastDueAmount > 0.0)
                        && (!customer.isDisconnected() || !(balances.restorationAmount > 0.0))
                        && (!customer.finaled || !(balances.finalBalance > 0.0))) {
                    Date dueDate = balances.dueDate;
                    if (dueDate == null) {
                        dueDate = paymentDate;
                    }
                    if (paymentDate.before(dueDate)) {
                        paymentDate = dueDate;
                    }
                }
            }
            // The presenter and the payment are given the same date.
            presenter.paymentDate = paymentDate;
            payment.paymentDate = paymentDate;
        }
        // Also stored in the typed field so that initViews can use it.
        this.presenter = presenter;
        return presenter;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The storm theme is set before super.onCreate so that it applies to the views it creates.
        if (getIntent().getBooleanExtra("isStormMode", false))
            setTheme(R.style.AppTheme_StormMode);
        super.onCreate(savedInstanceState);

        BillingPresenter billingPresenter = (BillingPresenter) model;
        PaymentPresenter paymentPresenter = new PaymentPresenter(this);
        // Refreshes the session and hands the result to a PaymentPresenter tied to this activity.
        billingPresenter.userService.fetchSession(billingPresenter.userService.getSession(), new PresenterCallback(1, paymentPresenter));

        // Binds the layout to the presenter that createModel built.
        binding.WalletItem binding = DataBindingUtil.setContentView(this, R.layout.activity_payment);
        binding.setPresenter((BillingPresenter) model);

        amountInput = binding.amountInput;
        submitButton = binding.submitButton;

        // Each button's listener is given this activity to call back into.
        binding.walletSelector.setOnClickListener(new DispatchClickListener(this, 0));
        binding.modalButton.setOnClickListener(new ModalClickListener(this, 1));
        binding.autoPayButton.setOnClickListener(new AutoPayClickListener(this, 1));
        binding.dialogButton.setOnClickListener(new DialogClickListener(this, 1));
        binding.multiButton.setOnClickListener(new MultiClickListener(this, 0));
        binding.newsButton.setOnClickListener(new NewsClickListener(this, 0));
        binding.paymentButton.setOnClickListener(new PaymentClickListener(this));

        binding.lookupButton.setOnClickListener(new app.accountlookup.ModalClickListener(1, this));
        submitButton.setOnClickListener(new LookupClickListener(1, this));
        binding.modalCloseButton.setOnClickListener(new CloseClickListener(1, this));

        // initViews reads submitButton, so it runs only after the fields are assigned.
        initViews();

        detailsPresenter = new DetailsPresenter(this);

        amountInput.addTextChangedListener(new AmountTextWatcher());

        amountInput.setCustomSelectionActionModeCallback(new SelectionActionCallback());

        accessibilityManager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
        // This activity is told when accessibility turns on or off, through
        // onAccessibilityStateChanged.
        accessibilityManager.addAccessibilityStateChangeListener(this);

        callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public final void onPropertyChanged(Observable sender, int fieldId) {
                switch (fieldId) {
                    // When either watched field changes, submit is enabled if the presenter allows
                    // it, or at any time while accessibility is on.
                    case 922:
                    case 480: {
                        submitButton.setEnabled(((BillingPresenter)model).canSubmit() || accessibilityManager.isEnabled());
                        break;
                    }
                }
            }
        };

        ((BillingPresenter)model).addOnPropertyChangedCallback(callback);

        // An edit loads the passed history item into the presenter, while a new payment logs its
        // start instead.
        if (hasBillingHistoryItem) {
            BillingHistoryItem item = getIntent().getParcelableExtra("argBillingHistoryItem");
            ((BillingPresenter) model).loadBillingHistory(item);
        } else {
            Analytics.trackEvent(AnalyticsEvent.makePaymentStart);
        }

        ((BillingPresenter)model).walletsRequested = false;
        ((BillingPresenter)model).notifyFieldChanged(480);

        // walletsRequested was just reset, so when no wallet items are held the history is
        // requested once. The flag is set and announced before the call, and BillListCallback is
        // given both the presenter and the callback adapter.
        BillingPresenter billingPresenter1 = (BillingPresenter) model;
        ActivityCallbackAdapter callback = new ActivityCallbackAdapter(this);
        List<WalletItem> walletItems = billingPresenter1.walletItems;
        if (walletItems == null || walletItems.size() == 0) {
            if (!billingPresenter1.walletsRequested) {
                billingPresenter1.walletsRequested = true;
                billingPresenter1.notifyFieldChanged(480);
                billingPresenter1.walletService.loadHistory(new BillListCallback(billingPresenter1, callback));
            }
        }

        if (hasBillingHistoryItem) {
            setTitle(getString(R.string.make_an_update));
        } else {
            setTitle(getString(R.string.make_a_payment));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Records a screen view on every resume, including when the user returns from child
        // screens.
        ScreenTracker.trackScreen(this, AccountLookupScreen.PaymentView);
    }

    @Override
    public final void onDestroy() {
        ((BillingPresenter)model).removeOnPropertyChangedCallback(callback);

        super.onDestroy();
    }

    /**
     * Applies the same submit rule as the property callback whenever accessibility turns on or
     * off.
     */
    @Override
    public final void onAccessibilityStateChanged(boolean enabled) {
        submitButton.setEnabled(((BillingPresenter)model).canSubmit() || accessibilityManager.isEnabled());
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A wallet item picked on the 812 screen becomes the selection, and a null item is
        // ignored.
        if (requestCode == 812 && resultCode == RESULT_OK) {
            WalletItem walletItem = data.getParcelableExtra("RESULT_WALLET_ITEM");
            if (walletItem != null) {
                ((BillingPresenter)model).selectWallet(walletItem);
            }
        }

        // For the review result, success stores the confirmation number (empty when absent) and
        // opens the confirmation screen with the payment, customer, edit flag, storm flags and
        // secondary contacts. A cancel that carries error code 837 also closes this screen.
        if (requestCode == 813) {
            if (resultCode == RESULT_OK) {
                String confirmationNumber = data.getStringExtra("confirmationNumber");
                if (confirmationNumber == null)
                    confirmationNumber = "";

                ((BillingPresenter) model).payment.confirmationNumber = confirmationNumber;

                String secondaryEmail = data.getStringExtra("secondaryEmail");
                String secondaryNumber = data.getStringExtra("secondaryNumber");

                Intent intent = new Intent(this, PaymentConfirmationActivity.class);
                // Both storm flags are copied: the confirmation screen reads isStormMode for its
                // theme and is_storm_mode for its model.
                intent.putExtra("isStormMode", getIntent().getBooleanExtra("isStormMode", false));
                intent.putExtra("is_storm_mode", getIntent().getBooleanExtra("is_storm_mode", false));
                intent.putExtra("editing_payment", hasBillingHistoryItem);
                intent.putExtra("payment_details", ((BillingPresenter) model).payment);
                intent.putExtra("customer_details", ((BillingPresenter) model).customer);
                intent.putExtra("secondaryEmail", secondaryEmail);
                intent.putExtra("secondaryNumber", secondaryNumber);

                startActivityForResult(intent, 814);
            } else if (resultCode == RESULT_CANCELED) {
                if (data != null) {
                    int errorCode = data.getIntExtra("errorCode", 0);
                    if (errorCode == 837) {
                        finish();
                    }
                }
            }
        }

        // For the confirmation result, the activity finishes with resultEnrollAutoPay when autopay
        // was enrolled, otherwise with resultPaymentModified for an edit or resultPaymentMade for
        // a new payment.
        if (requestCode == 814) {
            if (resultCode == RESULT_OK) {
                boolean enrolledInAutopay = data.getBooleanExtra("autopay_enrolled", false);
                if (enrolledInAutopay) {
                    finishWithResult("resultEnrollAutoPay");
                } else {
                    if(hasBillingHistoryItem) {
                        finishWithResult("resultPaymentModified");
                    } else {
                        finishWithResult("resultPaymentMade");
                    }
                }
            }
        }

        // A new wallet item from the bank or card form is handled here, and a null item stops the
        // method. A visible item is logged and announced, with account type 1 getting the bank
        // message and any other type the card message, and is then added to the list. Visible or
        // hidden, the item is then selected.
        if (requestCode == 815 || requestCode == 816) {
            if (resultCode == RESULT_OK) {
                if (data.hasExtra("new_wallet_item")) {
                    WalletItem walletItem = data.getParcelableExtra("new_wallet_item");
                    if (walletItem == null)
                        return;

                    if (!walletItem.isHidden) {
                        if (walletItem.getAccountType() == 1) {
                            AnalyticsTracker.trackWithValue("EcheckAddNewWallet",
                                    6, walletItem.isEnabled() ? "enabled" : "disabled");
                            showToast(getString(R.string.new_bank_wallet_created));
                        } else {
                            AnalyticsTracker.trackWithValue("CardAddNewWallet",
                                    6, walletItem.isEnabled() ? "enabled" : "disabled");
                            showToast(getString(R.string.new_card_wallet_created));
                        }
                        BillingPresenter p = (BillingPresenter) model;
                        p.walletItems.add(walletItem);
                    }

                    ((BillingPresenter) model).selectWallet(walletItem);
                }
            }
        }
    }

    /**
     * These sheet events need no handling on this screen.
     */
    @Override
    public final void onWalletSheetDismissed() {

    }

    @Override
    public final void onAddWalletCancelled() {

    }

    @Override
    public final void onSheetShown() {

    }

    @Override
    public final void onSheetClosed() {

    }

    /** The up arrow, and the continue button as the presenter allows it. */
    public final void initViews() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        submitButton.setEnabled(presenter.canSubmit());
    }

    /**
     * Offers saving to the wallet or using the method just once, as options 817 and 818;
     * openIFrame treats 817 as saving. isBank is stored for that call and also picks the header
     * and the analytics event.
     */
    public final void showSaveWalletSheet(boolean isBank) {
        this.isBank = isBank;
        ArrayList<SelectionDialog.SelectionItem> items = new ArrayList<>();
        items.add(new SelectionDialog.SelectionItem(getString(R.string.save_to_wallet_switch_now), 817, -1));
        items.add(new SelectionDialog.SelectionItem(getString(R.string.save_to_wallet_just_once), 818, -1));
        Bundle args = new Bundle();
        args.putString("KEY_TITLE", getString(isBank ? R.string.save_to_ach_wallet_header : R.string.save_to_wallet_header));
        args.putParcelableArrayList("KEY_LIST", items);
        SelectionDialog dialog = new SelectionDialog();
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "save_wallet_sheet");

        if (isBank)
            AnalyticsTracker.track("AddBankNewWallet");
        else
            AnalyticsTracker.track("AddCardNewWallet");
    }

    @Override
    public final void onWalletItemAction(int position, WalletItem walletItem) {
        // Position 0 selects a wallet item unless it is null, 1 starts adding a bank account and 2
        // a card. Any other position does nothing.
        switch (position) {
            case 0: {
                if (walletItem == null)
                    return;
                ((BillingPresenter)model).selectWallet(walletItem);
                break;
            }
            case 1: {
                showSaveWalletSheet(true);
                break;
            }
            case 2: {
                showSaveWalletSheet(false);
                break;
            }
        }
    }

    @Override
    public final void openIFrame(int position) {
        // The payment form gets the user id, whether to save, whether the wallet is empty and the
        // storm flag. isBank picks the type and the request code, 815 for bank and 816 for card,
        // and onActivityResult handles both codes the same way.
        Intent intent = new Intent(this, IFrameActivity.class);
        intent.putExtra("customer_id", ((BillingPresenter) model).accountService.getUserId());
        intent.putExtra("save_to_wallet", position == 817);
        intent.putExtra("empty_wallet", ((BillingPresenter) model).walletItems.size() == 0);
        intent.putExtra("isStormMode", getIntent().getBooleanExtra("isStormMode", false));
        int requestCode;
        if (isBank) {
            intent.putExtra("payment_type", PaymentType.TYPE_BANK.getCode());
            requestCode = 815;
        } else {
            intent.putExtra("payment_type", PaymentType.TYPE_CARD.getCode());
            requestCode = 816;
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Returns RESULT_OK with the outcome key under paymentResult, then closes the screen.
     */
    public final void finishWithResult(String key) {
        Intent intent = new Intent();
        intent.putExtra("paymentResult", key);
        setResult(RESULT_OK, intent);
        finish();
    }
}
