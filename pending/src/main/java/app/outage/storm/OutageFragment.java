/*
 * Runs the storm-mode outage screen. createViewModel builds a StormViewModel with its services, F
 * inflates and binds the layout and wires its buttons, and E registers an event listener that G
 * later hands back to the view model. While polling is on, PollRunnable fetches the maintenance
 * status every five seconds. Once a non-null, inactive status arrives, polling stops, storm mode
 * is cleared and an ErrorDialog is shown whose positive button returns to MainActivity. Reporting
 * an outage opens ReportOutageActivity with request code 6, whose result C handles.
 */
package app.outage.storm;

import C1.Z_2;
import C1.k0_2;

import app.arch.ScreenModel;

import app.binding.StormFragmentBinding;

import app.format.AccountNumberFormatter;

import app.ui.BaseViewModel;

import app.devsettings.ErrorDialog;

import app.billing.overview.BillingClickHandler;
import app.billing.overview.DashboardClickHandler;

import app.ui.listeners.ActionClickListener;
import app.ui.listeners.BaseStatusFragment;
import app.ui.listeners.StreetlightMapClickListener;
import app.ui.listeners.MultiActionClickListener;
import app.ui.listeners.DispatchClickListener;
import app.ui.listeners.BillingClickListener;
import app.ui.listeners.OutageActionClickListener;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.draratix.mobile.DraratixMobileApplication;
import com.draratix.mobile.R;
import com.draratix.mobile.ui.common.MainActivity;
import com.draratix.mobile.ui.outage.report.ReportOutageActivity;

import java.util.List;
import java.util.WeakHashMap;

import v4.Account;
import v4.MaintenanceStatus;
import v4.OutageStatus;

import service.DataService;
import service.Formatter;
import service.OrderService;
import service.ResultCallback;
import service.ServiceLocator;
import service.ServiceResult;

public class OutageFragment extends BaseStatusFragment implements ErrorDialog.Listener {
    /**
     * Kept in a field so the same instance given to b in E can be passed to c in G.
     */
    public N1.h_2.a_2 eventListener;
    public Handler handler;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Set false only by the poll callback once the status turns inactive, so later calls to N do
     * not restart polling.
     */
    public boolean shouldPoll = true;
    /**
     * One instance for the fragment's life, so removeCallbacks in L and in the poll callback find
     * the posted runnable by identity.
     */
    public final PollRunnable pollRunnable = new PollRunnable(this);

    /**
     * Positive button of the maintenance dialog built in NoPdfViewerCallback; the dialog id
     * argument is ignored.
     */
    @Override
    public final void onPositiveButton(int i) {
        returnToMain();
    }

    @Override
    public final void C(int i, int i2, Intent intent) {
        super.C(i, i2, intent);
        // Only the report flow started by openReportOutage with request code 6, and only when i2
        // is -1, reloads status and marks the report as submitted. Other results do nothing beyond
        // super.
        if (i == 6 && i2 == -1) {
            this.showToast(p(2132018916));
            ((StormViewModel) this.viewModel).loadStatus(false);
            StormViewModel stormViewModel = (StormViewModel) this.viewModel;
            stormViewModel.reportSubmitted = true;
            stormViewModel.q(465);
            ((StormViewModel) this.viewModel).setLoadState(StormViewModel.StormLoadState.OFF);
        }
    }

    @Override
    public final void E(Bundle bundle) {
        super.E(bundle);
        // The no-argument Handler binds to the looper of the thread running E, so every poll runs
        // on that thread.
        this.handler = new Handler();
        this.eventListener = new N1.h_2.a_2() {
            @Override
            public final void c(int i, N1.h_2 observable) {
                // Events are ignored unless w() holds.
                if (OutageFragment.this.w()) {
                    if (i != 210) {
                        if (i != 212) {
                            // Event 588 only stops the pull-to-refresh spinner.
                            if (i == 588) {
                                OutageFragment.this.refreshLayout.setRefreshing(false);
                                return;
                            }
                            return;
                        }
                        // Event 212: if isDifferentAccount reports that the selected account's
                        // number differs, the submitted-report flag is cleared and q(465) called.
                        // Otherwise nothing changes.
                        StormViewModel stormViewModel = (StormViewModel) OutageFragment.this.viewModel;
                        if (stormViewModel.isDifferentAccount(stormViewModel.accountStore.getSelectedAccount().number)) {
                            StormViewModel stormViewModel2 = (StormViewModel) OutageFragment.this.viewModel;
                            stormViewModel2.reportSubmitted = false;
                            stormViewModel2.q(465);
                            return;
                        }
                        return;
                    }
                    ((StormViewModel) OutageFragment.this.viewModel).refresh();
                    StormViewModel stormViewModel3 = (StormViewModel) OutageFragment.this.viewModel;
                    stormViewModel3.getClass();
                    stormViewModel3.dataService.fetchStormSummary(new MaskingCollector(stormViewModel3));
                    StormViewModel stormViewModel4 = (StormViewModel) OutageFragment.this.viewModel;
                    Object obj = stormViewModel4.accounts;
                    if (obj != null && ((List) obj).size() > 0) {
                        Account account = stormViewModel4.accountStore.getSelectedAccount();
                        if (account.getPremise() != null) {
                            stormViewModel4.selectPremise(account.getPremise());
                        } else {
                            stormViewModel4.loadStatus(false);
                        }
                    }
                }
            }
        };
        ((StormViewModel) this.viewModel).b(this.eventListener);
    }

    @Override
    public final View F(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        setStatusBarStyle(BaseViewModel.StatusBarStyle.ON_BLACK);
        int i = StormFragmentBinding.BINDING_ID;
        StormFragmentBinding binding = (StormFragmentBinding) N1.f_2.c(layoutInflater, 2131558510, viewGroup, false, null);
        binding.setViewModel((StormViewModel) this.viewModel);
        // Kept in a field because the 588 event branch and the refresh listener set below both act
        // on it later.
        this.refreshLayout = binding.swipeRefreshLayout;
        WeakHashMap<View, k0_2> weakHashMap = Z_2.a;
        // Each time insets change, rootLayout constraints are re-applied; see
        // ConstraintInsetsListener.
        Z_2.d_2.u(binding.rootLayout, new ConstraintInsetsListener(binding));
        binding.streetlightMapButton.setOnClickListener(new StreetlightMapClickListener(this, 1));
        binding.actionButton.setOnClickListener(new ActionClickListener(this, 1));
        binding.multiActionButton.setOnClickListener(new MultiActionClickListener(1, this));
        binding.dispatchButton.setOnClickListener(new DispatchClickListener(2, this));
        binding.billingButton.setOnClickListener(new BillingClickListener(this, 2));
        binding.billingCard.setOnClickListener(new BillingClickHandler(this, 1));
        binding.dashboardButton.setOnClickListener(new DashboardClickHandler(this, 1));
        binding.returnHomeButton.setOnClickListener(new ReturnHomeClickListener(this));
        binding.toolbar.actionButton.setOnClickListener(new OutageActionClickListener(1, this));
        this.refreshLayout.setOnRefreshListener(new RefreshListener(this));
        B1.g_2.g(binding.headlineText.getText());
        B1.g_2.g(binding.headlineSubtext.getText());
        B1.g_2.g(binding.summaryText.getText());
        B1.g_2.g(binding.summarySubtext.getText());
        B1.g_2.g(binding.detailText.getText());
        B1.g_2.g(binding.detailSubtext.getText());
        // binding.e is the view returned from F.
        return binding.e;
    }

    @Override
    public final void G() {
        ((StormViewModel) this.viewModel).c(this.eventListener);
        super.G();
    }

    @Override
    public final void L() {
        // Drops any pending poll so no further fetch is scheduled. The submitted-report flag is
        // also reset with q(465), as the refresh path does.
        this.handler.removeCallbacks(this.pollRunnable);
        StormViewModel stormViewModel = (StormViewModel) this.viewModel;
        stormViewModel.reportSubmitted = false;
        stormViewModel.q(465);
        super.L();
    }

    @Override
    public final void N() {
        super.N();
        // Restarts polling by running once at once; run then reposts itself every 5000 ms. This is
        // skipped after a status has come back inactive.
        if (this.shouldPoll) {
            this.pollRunnable.run();
        }
    }

    @Override
    public final void onNegativeButton(int i) {
    }

    @Override
    public final void onReportOutage() {
        openReportOutage();
    }

    @Override
    public final ScreenModel createViewModel() {
        DraratixMobileApplication application = DraratixMobileApplication.instance;
        // The prepare calls run before the getters that read those services; keep that order when
        // adding services.
        DraratixMobileApplication.Companion.getComponent().prepareDataService();
        DataService dataService = ServiceLocator.getDataService();
        DraratixMobileApplication.Companion.getComponent().prepareOrderService();
        OrderService orderService = DraratixMobileApplication.Companion.getComponent().getOrderService();
        Formatter formatter = DraratixMobileApplication.Companion.getComponent().getFormatter();
        ConnectivityManager connectivityManager = (ConnectivityManager) h().getApplicationContext().getSystemService("connectivity");
        StormViewModel stormViewModel = new StormViewModel();
        stormViewModel.outageStatus = new OutageStatus();
        // Starts in storm mode with no report submitted. Only the poll callback sets
        // stormModeActive false.
        stormViewModel.stormModeActive = true;
        stormViewModel.reportSubmitted = false;
        stormViewModel.dataService = dataService;
        stormViewModel.orderService = orderService;
        stormViewModel.formatter = formatter;
        // accountNumberText is built once at creation through formatter.formatInt and
        // AccountNumberFormatter, not from the selected account.
        stormViewModel.accountNumberText = AccountNumberFormatter.format(formatter.formatInt(2132018206));
        return stormViewModel;
    }

    public final void returnToMain() {
        // Flags 537001984 are passed as given. The extra selects nav_main in MainActivity, and the
        // host activity is finished so it leaves the back stack.
        Intent addFlags = new Intent(h(), (Class<?>) MainActivity.class).addFlags(537001984);
        addFlags.putExtra("com.draratix.mobile.activity.navigation_selection", R.id.nav_main);
        f0(addFlags);
        h().finish();
    }

    public final void openReportOutage() {
        Intent intent = new Intent(h(), (Class<?>) ReportOutageActivity.class);
        // Carries the current outage status and a storm-mode flag. Request code 6 is what C checks
        // for.
        intent.putExtra("com.draratix.mobile.outagestatus", ((StormViewModel) this.viewModel).outageStatus);
        intent.putExtra("isStormMode", true);
        g0(intent, 6, null);
    }

    // Polls the maintenance status and reschedules itself every five seconds.
    public final class PollRunnable implements Runnable {
        public final OutageFragment fragment;

        public PollRunnable(OutageFragment fragment) {
            this.fragment = fragment;
        }

        // Stops polling and shows a dialog once the status is no longer active.
        public final class NoPdfViewerCallback implements ResultCallback<MaintenanceStatus> {
            public final PollRunnable runnable;

            public NoPdfViewerCallback(PollRunnable runnable) {
                this.runnable = runnable;
            }

            @Override
            public final void onResult(ServiceResult<MaintenanceStatus> serviceResult) {
                MaintenanceStatus maintenanceStatus = serviceResult.value;
                // A missing value or a still-active status leaves polling running unchanged.
                if (maintenanceStatus == null || maintenanceStatus.active) {
                    return;
                }
                PollRunnable pollRunnable = this.runnable;
                OutageFragment outageFragment = pollRunnable.fragment;
                // Removes the pending repost and sets shouldPoll false, so neither the handler nor
                // a later N starts another fetch.
                outageFragment.handler.removeCallbacks(outageFragment.pollRunnable);
                OutageFragment outageFragment2 = pollRunnable.fragment;
                outageFragment2.shouldPoll = false;
                StormViewModel stormViewModel = (StormViewModel) outageFragment2.viewModel;
                stormViewModel.stormModeActive = false;
                // Dialog id 294 reports back through onPositiveButton, which returns to
                // MainActivity, and onNegativeButton, which does nothing.
                stormViewModel.q(916);
                Bundle bundle = new Bundle();
                bundle.putInt("id", 294);
                bundle.putString("title", outageFragment2.p(2132019328));
                bundle.putString("message", outageFragment2.p(2132019326));
                bundle.putString("okButton", outageFragment2.p(2132019329));
                bundle.putString("cancelButton", outageFragment2.p(2132019327));
                bundle.putBoolean("isCancelable", true);
                ErrorDialog.newInstance(bundle).n0(outageFragment2.i(), "no_pdf_viewer_dialog");
            }
        }

        @Override
        public final void run() {
            OutageFragment outageFragment = this.fragment;
            try {
                ((StormViewModel) outageFragment.viewModel).fetchMaintenanceStatus(new NoPdfViewerCallback(this));
            } finally {
                // Reposting in finally keeps the five-second loop alive even if
                // fetchMaintenanceStatus throws.
                outageFragment.handler.postDelayed(outageFragment.pollRunnable, 5000L);
            }
        }
    }
}
