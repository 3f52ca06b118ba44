/*
 * Shows the storm-mode billing overview: it inflates the binding, wires its buttons and bill list
 * to a BillingViewModel, and routes bill-card actions to the wallet or the payment flow. A
 * property listener added in E and removed in G reacts to ids 210, 212 and 483 to start a first
 * load or stop the swipe spinner. The wallet is started for result with request code 98, and the
 * return path reloads bills through the view model. Before a new payment, showPaymentOptions may
 * show a notice that leads to NewPaymentActivity only if the user accepts it.
 */
package app.billing.overview;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.background.AnalyticsTracker;
import app.environment.BillerInfo;
import app.injection2.BrandConfig;
import app.ui.BaseFragment;
import app.ui.BaseViewModel;
import app.ui.listeners.BillingClickListener;
import app.ui.listeners.DispatchClickListener;

import bindings.BillingFragmentBinding;

import cards.Item;

import com.draratix.mobile.DraratixMobileApplication;
import com.draratix.mobile.ui.billing.payment.NewPaymentActivity;
import com.draratix.mobile.ui.billing.wallet.WalletActivity;

import N1.h_2;

import java.util.Locale;

import model.Account;
import model.BillingInfo;
import model.MoveAccount;

import rules.PaymentRules;

import service.Formatter;
import service.HistoryService;
import service.SettingsService;
import service.SumService;

import viewmodel.ScreenModel;

public class BillingFragment extends BaseFragment implements Item.Listener {

    /**
     * Kept so that G can hand back to the view model the very instance that E gave it.
     */
    public h_2.a_2 resultListener;
    public SwipeRefreshLayout refreshLayout;
    public NestedScrollView scrollView;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the wallet screen started by launchWallet: scroll to the top and reload the bills.
        if (requestCode == 98) {
            // post defers the scroll to the view's message queue, so it runs after the current
            // callback returns instead of during the result handling.
            scrollView.post(new Runnable() {
                @Override
                public final void run() {
                    NestedScrollView scrollView = BillingFragment.this.scrollView;
                    scrollView.scrollTo(0, scrollView.getTop());
                }
            });
            ((BillingViewModel) this.vm).loadBills();
        }
    }

    @Override
    public final void E(Bundle bundle) {
        super.E(bundle);
        h_2.a_2 listener = new h_2.a_2() {
            @Override
            public final void c(int propertyId, h_2 observable) {
                BillingFragment billingFragment = BillingFragment.this;
                // Only three ids are acted on: 210 starts load(true, false) when nothing is
                // loading and no data is present, 212 always stops the spinner, and 483 stops it
                // only when data exists and no load is running. For example, a 483 arriving while
                // isLoading() is true leaves the spinner turning until a later 212 or 483.
                if (propertyId != 210) {
                    if (propertyId != 212) {
                        if (propertyId == 483 && ((BillingViewModel) billingFragment.vm).hasData()
                                && !((BillingViewModel) billingFragment.vm).isLoading()) {
                            billingFragment.refreshLayout.setRefreshing(false);
                            return;
                        }
                        return;
                    }
                    billingFragment.refreshLayout.setRefreshing(false);
                    return;
                }
                BillingViewModel viewModel = (BillingViewModel) billingFragment.vm;
                // Both the loading field and isLoading() are checked, so a load started either
                // way, or data already present, prevents a second load(true, false).
                if (viewModel.loading || viewModel.hasData() || ((BillingViewModel) billingFragment.vm).isLoading()) {
                    return;
                }
                BillingViewModel viewModel2 = (BillingViewModel) billingFragment.vm;
                viewModel2.load(true, false);
            }
        };
        this.resultListener = listener;
        ((BillingViewModel) this.vm).b(listener);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setStyle(BaseViewModel.Style.ON_BLACK);
        int mode = BillingFragmentBinding.mode;
        BillingFragmentBinding binding = (BillingFragmentBinding) N1.f_2.c(inflater, 2131558550, container, false, null);
        binding.setViewModel((BillingViewModel) this.vm);
        this.refreshLayout = binding.refreshLayout;
        this.scrollView = binding.scrollView;

        binding.dispatchButton.setOnClickListener(new DispatchClickListener(1, this));
        binding.billingButton.setOnClickListener(new BillingClickListener(this, 1));
        // The wallet button goes through BillingClickHandler action 0, and the error layout's
        // retry button goes through DashboardClickHandler action 0, which calls loadBills, reload
        // and adapter.setLoading(true).
        binding.walletButton.setOnClickListener(new BillingClickHandler(this, 0));
        binding.errorLayout.retryButton.setOnClickListener(new DashboardClickHandler(this, 0));
        BillingViewModel viewModel = (BillingViewModel) this.vm;
        // The view model's loadBills callback sets this field as the listener on each new
        // BillItem, so it must be assigned before a load completes for bill cards to reach
        // onBillAction.
        viewModel.fragment = this;
        // Items already in the adapter are pointed at this fragment here, since later items are
        // covered by the assignment above.
        for (Item item : viewModel.adapter.items) {
            item.setListener(this);
        }
        RecyclerView recyclerView = binding.billList;
        recyclerView.setAdapter(((BillingViewModel) this.vm).adapter);
        // Turning off nested scrolling stops the list from dispatching its own nested scroll
        // events.
        recyclerView.setNestedScrollingEnabled(false);
        this.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                BillingFragment billingFragment = BillingFragment.this;
                BillingViewModel billingViewModel = (BillingViewModel) billingFragment.vm;
                // The spinner is stopped at once rather than when data arrives; loading is shown
                // instead through adapter.setLoading(true) until a later setLoading(false), as in
                // the loadBills callback.
                billingViewModel.reload();
                billingViewModel.adapter.setLoading(true);
                billingFragment.refreshLayout.setRefreshing(false);
            }
        });
        return binding.e;
    }

    @Override
    public final void G() {
        ((BillingViewModel) this.vm).c(this.resultListener);
        super.G();
    }

    @Override
    public final void onBillAction(Item.Action action, Object actionParam) {
        if (action != Item.Action.Bill) {
            return;
        }
        if (actionParam != null) {
            int integerValue = (Integer) actionParam;
            if (integerValue == 2) {
                launchWallet(true);
                return;
            } else if (integerValue != 4) {
                launchWallet(false);
                return;
            } else {
                showPaymentOptions();
                return;
            }
        }
        launchWallet((Boolean) actionParam);
    }

    /**
     * is_cash_only is added only when an account is selected, and OTP_MODE only when
     * isEditOneTouch is false. Request code 98 must match the check in onActivityResult.
     */
    public final void launchWallet(boolean isEditOneTouch) {
        Intent intent = new Intent(h(), (Class<?>) WalletActivity.class);
        intent.putExtra("isStormMode", true);
        intent.putExtra("customer_number", ((BillingViewModel) this.vm).customerNumber.get());
        if (((BillingViewModel) this.vm).currentAccount() != null) {
            intent.putExtra("is_cash_only", ((BillingViewModel) this.vm).currentAccount().cashOnly);
        }
        if (!isEditOneTouch) {
            intent.putExtra("com.draratix.mobile.activity.OTP_MODE", true);
            AnalyticsTracker.logEvent("OneTouchPayEnableBillCard");
        }
        startActivityForResult(intent, 98, null);
    }

    /**
     * Does nothing when no account is selected. Otherwise it picks at most one notice, in this
     * order: the biller-specific notice, then the account's requiresNotice notice, then the
     * PaymentRules warning unless the billing is exempt. With no notice it opens
     * NewPaymentActivity directly. With a notice it shows a dialog whose positive button opens the
     * same screen through NewPaymentDialogListener and whose negative button only closes it.
     */
    public final void showPaymentOptions() {
        String msgTitle;
        String msgTxt;
        boolean showAlert;
        String alertMessage;
        if (((BillingViewModel) this.vm).currentAccount() != null) {
            BaseViewModel viewModel = (BillingViewModel) this.vm;
            if (viewModel.currentAccount() != null && BrandConfig.biller == BillerInfo.BGE
                    && viewModel.currentAccount().requiresBgeNotice) {
                msgTitle = getString(2132019043);
                msgTxt = getString(2132019042);
                showAlert = true;
            } else {
                BaseViewModel viewModel2 = (BillingViewModel) this.vm;
                if (viewModel2.currentAccount() == null || !viewModel2.currentAccount().requiresNotice) {
                    SumService summary = ((BillingViewModel) this.vm).sumService;
                    Account account = summary.getSession();
                    MoveAccount moveAccount;
                    BillingInfo billing;
                    boolean exempt;
                    // A missing session, move account or billing counts as not exempt, so in that
                    // case needsWarning alone decides whether the warning shows.
                    if (account != null && (moveAccount = account.moveAccount) != null
                            && (billing = moveAccount.billing) != null) {
                        exempt = PaymentRules.isExempt(billing);
                    } else {
                        exempt = false;
                    }
                    showAlert = !exempt && PaymentRules.needsWarning(summary.getSession());
                    if (showAlert) {
                        String msgTitle2 = getString(2132019073);
                        Locale locale = Locale.US;
                        String msgTxt2 = getString(2132019072);
                        BillingViewModel billingViewModel = (BillingViewModel) this.vm;
                        Double amount = PaymentRules.warningAmount(billingViewModel.sumService.getSession());
                        String amtFormat = billingViewModel.currencyFormat.format(amount);
                        SumService summary2 = ((BillingViewModel) this.vm).sumService;
                        String str = "--";
                        if (PaymentRules.warningDate(summary2.getSession()) != null) {
                            str = BillingViewModel.DATE_FORMAT.format(PaymentRules.warningDate(summary2.getSession()));
                        }
                        String date = str;
                        // The template receives the amount as US currency and the date as
                        // MM/dd/yyyy, or "--" when warningDate is null. For example, 125.5 with no
                        // date fills in "$125.50" and "--".
                        alertMessage = String.format(locale, msgTxt2, amtFormat, date);
                        msgTitle = msgTitle2;
                        msgTxt = alertMessage;
                    } else {
                        msgTitle = "";
                        msgTxt = "";
                    }
                } else {
                    msgTitle = getString(2132019071);
                    msgTxt = getString(2132019070);
                    showAlert = true;
                }
            }
            if (showAlert) {
                AlertDialog.Builder builder = new AlertDialog.Builder(h());
                builder.setTitle(msgTitle);
                builder.setMessage(msgTxt);
                builder.setPositiveButton(getString(2132018240), new NewPaymentDialogListener(this));
                builder.setNegativeButton(getString(2132018237), null);
                // Not cancelable, so the dialog closes only through one of its two buttons.
                builder.setCancelable(false);
                builder.show();
                return;
            }
            Intent intent = new Intent(h(), (Class<?>) NewPaymentActivity.class);
            intent.putExtra("isStormMode", true);
            // Both extra spellings are set, matching NewPaymentDialogListener, so either route
            // opens the payment screen with the same extras.
            intent.putExtra("is_storm_mode", true);
            startActivity(intent);
        }
    }

    @Override
    public final ScreenModel createViewModel() {
        Object dateFormat = BillingViewModel.DATE_FORMAT;
        DraratixMobileApplication application = DraratixMobileApplication.instance;
        SumService sumService = DraratixMobileApplication.Companion.get().sumService();
        HistoryService historyService = DraratixMobileApplication.Companion.get().historyService();
        SettingsService settingsService = DraratixMobileApplication.Companion.get().settingsService();
        DraratixMobileApplication.Companion.get().repository();
        Formatter formatter = DraratixMobileApplication.Companion.get().formatter();
        ConnectivityManager connectivityManager = (ConnectivityManager) h().getApplicationContext()
                .getSystemService("connectivity");
        AccessibilityManager accessibilityManager = (AccessibilityManager) h().getApplicationContext()
                .getSystemService("accessibility");
        return new BillingViewModel(sumService, historyService, settingsService, formatter);
    }
}
