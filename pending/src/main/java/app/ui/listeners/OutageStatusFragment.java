/*
 * Shows the outage status screen. It creates and wires an OutageStatusViewModel, inflates a
 * data-bound layout, and attaches a listener to each button. It also reacts to view model property
 * changes: stopping the refresh spinner, reloading status, opening maintenance, or resuming a
 * report-outage shortcut. Buttons call into the view model or into loadStatusOffer and
 * openReportOutage, and the report screen's result returns through onActivityResult. The
 * fragment's property observer is added in E and removed in G, so those two calls must stay
 * paired.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import databinding.OutageHeaderBinding;
import databinding.OutageStatusBinding;

import com.draratix.mobile.DraratixMobileApplication;
import com.draratix.mobile.R;
import com.draratix.mobile.ui.common.maintenance.MaintenanceActivity;
import com.draratix.mobile.ui.outage.report.ReportOutageActivity;

import app.background.Analytics;
import app.background.AnalyticsTracker;
import app.config.AccountLookupScreen;
import app.config.MapAnalyticsKeys;
import app.ui.BaseFragment;
import app.ui.BaseViewModel;

import tracking.ScreenTracker;
import util.NullChecks;
import N1.f_2;
import N1.h_2;
import format.AccountNumberFormatter;
import links.ClickableLinks;
import v4.OutageStatus;
import viewmodel.ScreenModel;

public class OutageStatusFragment extends BaseFragment {

    /**
     * Kept in a field so the exact instance added in E can be removed in G.
     */
    public h_2.a_2 observer;

    /**
     * Assigned in onCreateView; the observer uses it to stop the refresh indicator.
     */
    public SwipeRefreshLayout refreshLayout;

    @Override
    public final void onActivityResult(int requestCode, int result, Intent intent) {

        super.onActivityResult(requestCode, result, intent);
        // 6 is the request code used when starting the report outage screen
        if (requestCode == 6 && result == -1) {

            // Reached only when the result is -1, Activity.RESULT_OK, so a cancelled report (0)
            // shows no toast and triggers no refresh.
            showToast(getString(R.string.toast_report_outage_complete));
            ((OutageStatusViewModel) this.viewModel).refresh(false);
            OutageStatusViewModel vm = ((OutageStatusViewModel) this.viewModel);
            vm.reportSubmitted = true;
            // Property 465 is also notified by OutageStatusObserver when it clears
            // reportSubmitted, so bound views see both changes.
            vm.notifyPropertyChanged(465);
            Analytics.logEvent(MapAnalyticsKeys.INSTANCE, MapAnalyticsKeys.MapScreenEvent.report_complete);
        }
    }

    @Override
    public final void E(Bundle bundle) {

        super.E(bundle);

        // Acts only when w() returns true and branches on the property id. Id 210 reloads through
        // loadStatusOffer, 216 stops the spinner and handles a pending shortcut, and 907 reacts to
        // the load state; other ids are ignored.
        this.observer = new h_2.a_2() {

            @Override
            public final void c(int fieldId, h_2 observable) {

                OutageStatusFragment f = OutageStatusFragment.this;

                if (f.w()) {

                    OutageStatusViewModel.LoadState loadState;
                    switch (fieldId) {

                        case 210: {

                            f.loadStatusOffer();
                            return;
                        }

                        case 216: {

                            f.refreshLayout.setRefreshing(false);
                            // A shortcutAction extra of 2 opens the report flow once. Writing 0
                            // back into the intent stops a later 216 notification from opening it
                            // again.
                            if (f.h().getIntent().getIntExtra("shortcutAction", 0) == 2) {

                                f.h().getIntent().putExtra("shortcutAction", 0);
                                f.openReportOutage();
                                return;
                            }
                            return;
                        }

                        // FULL_MAINTENANCE starts MaintenanceActivity, LOADING leaves the spinner
                        // running, and any other state stops the refresh indicator.
                        case 907: {

                            loadState = ((OutageStatusViewModel) f.viewModel).state;

                            if(loadState == OutageStatusViewModel.LoadState.FULL_MAINTENANCE) {

                                f.startActivity(new Intent(f.h(), MaintenanceActivity.class));
                                break;

                            } else if (loadState != OutageStatusViewModel.LoadState.LOADING) {

                                f.refreshLayout.setRefreshing(false);
                                break;
                            }
                        }
                    }
                }
            }
        };

        ((OutageStatusViewModel) this.viewModel).addOnPropertyChangedCallback(this.observer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {

        setBackgroundStyle(BaseViewModel.Style.ON_WHITE);

        // A one-element array because ClickableLinks.apply takes an array of text views; only the
        // phone text is linked.
        TextView[] arr = new TextView[1];

        OutageStatusBinding binding = (OutageStatusBinding) f_2.c(inflater, R.layout.outage_status, viewGroup, false, null);
        // The same view model instance is bound to the layout and read by the observer and by
        // every click listener.
        binding.setViewModel((OutageStatusViewModel) this.viewModel);
        this.refreshLayout = binding.swipeRefreshLayout;

        OutageHeaderBinding headerBinding = binding.header;
        TextView headerTxt = headerBinding.titleText;

        // Each listener below gets action 0. In BillingClickListener, DispatchClickListener,
        // MultiActionClickListener, NavigationClickListener and StreetlightMapClickListener,
        // action 0 is the branch that casts the owner to OutageStatusFragment.
        ReportOutageClickListener l = new ReportOutageClickListener(this, 0);
        binding.reportOutageButton.setOnClickListener(l);

        OutageActionClickListener l2 = new OutageActionClickListener(0, this);
        binding.outageActionButton.setOnClickListener(l2);

        OutageMapClickListener l3 = new OutageMapClickListener(0, this);
        binding.outageMapButton.setOnClickListener(l3);

        StreetlightMapClickListener l4 = new StreetlightMapClickListener(this, 0);
        binding.streetlightMapButton.setOnClickListener(l4);

        NavigationClickListener l5 = new NavigationClickListener(this, 0);
        binding.viewMapButton.setOnClickListener(l5);

        MultiActionClickListener l6 = new MultiActionClickListener(0, this);
        binding.menuButton.setOnClickListener(l6);

        DispatchClickListener l7 = new DispatchClickListener(0, this);
        headerBinding.refreshButton.setOnClickListener(l7);

        BillingClickListener l8 = new BillingClickListener(this, 0);
        binding.errorLayout.retryButton.setOnClickListener(l8);

        // Swipe-to-refresh goes through onRefresh, which casts this fragment and refreshes with
        // true.
        OldBudgetBillingRefreshListener l9 = new OldBudgetBillingRefreshListener(this);
        refreshLayout.setOnRefreshListener(l9);

        TextView twPhone = binding.phoneText;
        arr[0] = twPhone;

        // Taps on a link in the phone text go to EmergencyPhoneCallback, which logs analytics for
        // the tapped number.
        ClickableLinks.apply(arr).listener = new EmergencyPhoneCallback();

        // The text of the phone, time, subtitle and header views is checked for null before the
        // root view is returned.
        NullChecks.checkNotNull(twPhone.getText());
        TextView twTime = binding.timeText;
        NullChecks.checkNotNull(twTime.getText());
        TextView twSubtitle = binding.subtitleText;
        NullChecks.checkNotNull(twSubtitle.getText());
        NullChecks.checkNotNull(headerTxt.getText());

        return binding.e;
    }

    /**
     * Removes the observer added in E before calling super.G(), so the callback no longer fires
     * for this fragment.
     */
    @Override
    public final void G() {

        ((OutageStatusViewModel) this.viewModel).removeOnPropertyChangedCallback(this.observer);
        super.G();
    }

    @Override
    public final void N() {

        super.N();
        // Records the screen, then loads status, so each run of N reloads unless a load is already
        // in progress.
        ScreenTracker.trackScreen(this, AccountLookupScreen.OutageView);

        loadStatusOffer();
    }

    /**
     * Called from N and from the observer on property 210. The isLoading guard keeps a second load
     * from starting, and the analytics event is tracked only when a load actually starts.
     */
    public final void loadStatusOffer() {

        if(!((OutageStatusViewModel) this.viewModel).isLoading()) {

            ((OutageStatusViewModel) this.viewModel).loadStatus();
            AnalyticsTracker.trackEvent("OutageStatusOfferComplete");
        }
    }

    public final void openReportOutage() {

        // Nothing happens unless an outage action is available. The current outage status goes
        // along as an extra, and request code 6 routes the result back to onActivityResult.
        if(((OutageStatusViewModel) this.viewModel).isOutageActionAvailable()) {

            Analytics.logEvent(MapAnalyticsKeys.INSTANCE, MapAnalyticsKeys.MapScreenEvent.report_outage);

            Intent intent = new Intent(h(), ReportOutageActivity.class);
            intent.putExtra("com.draratix.mobile.outagestatus", ((OutageStatusViewModel) this.viewModel).outageStatus);
            startActivityForResult(intent, 6, null);
        }
    }

    @Override
    public final ScreenModel createViewModel() {

        String title = getString(2132018206);

        OutageStatusViewModel outageStatusViewModel = new OutageStatusViewModel();

        // The view model starts in LOADING with no report submitted, and one empty OutageStatus
        // object serves as both current and initial status.
        outageStatusViewModel.state = OutageStatusViewModel.LoadState.LOADING;

        outageStatusViewModel.reportSubmitted = false;

        OutageStatus outageStatus = new OutageStatus();

        outageStatusViewModel.outageStatus = outageStatus;
        outageStatusViewModel.initialStatus = outageStatus;

        // Unlike the fragment's own observer, this one is attached when the view model is built
        // and reacts to properties 210 and 212.
        h_2.a_2 observer = new OutageStatusObserver(outageStatusViewModel);

        outageStatusViewModel.addOnPropertyChangedCallback(observer);

        outageStatusViewModel.outageService = DraratixMobileApplication.appComponent.getOutageService();

        outageStatusViewModel.title = AccountNumberFormatter.format(title);
        outageStatusViewModel.strings = DraratixMobileApplication.appComponent.getStringProvider();

        // resetState runs last, after the services, title and string provider are set on the view
        // model.
        outageStatusViewModel.resetState();

        return outageStatusViewModel;
    }
}
