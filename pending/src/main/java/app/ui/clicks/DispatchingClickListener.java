/*
 * Routes taps for six screens by kind, casting target to the screen that kind expects. Kind 0
 * shows a list of choices handled by AutoPayDialogClickListener, and kind 1 retries a maintenance
 * status check. Kind 2 decides where a bill tap leads. Kinds 3 and 4 open a usage widget and the
 * alert preferences screen, and any other kind starts the password change through the
 * authentication screen.
 */
package app.ui.clicks;

import alerts.AlertsFragment;

import app.background.AnalyticsTracker;
import app.config.AuthUrlProvider;
import app.devsettings.ErrorDialog;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import bill.BillViewModel;

import com.draratix.mobile.ui.billing.autopay.AutoPaySettingsActivity;
import com.draratix.mobile.ui.billing.history.AccountActivityActivity;
import com.draratix.mobile.ui.common.MainActivity;
import com.draratix.mobile.ui.common.ModalActivity;
import com.draratix.mobile.ui.common.maintenance.MaintenanceActivity;
import com.draratix.mobile.ui.more.alerts.AlertPreferencesActivity;
import com.draratix.mobile.ui.storm.billing.StormPayBillActivity;
import com.draratix.mobile.ui.unauthenticated.root.AuthManagerActivity;
import com.draratix.mobile.ui.usage.opower.OpowerWidgetActivity;
import com.draratix.mobile.ui.usage.pesc.PESCActivity;

import environment.Environment;
import app.environment.EnvironmentConfig;

import home.HomeEditDefaults;

import java.util.List;

import model.MoveAccount;

import password.PasswordOfferFragment;

import service.Formatter;

import ui.maintenance.MaintenanceObserver;
import ui.maintenance.MaintenanceViewModel;

import widget.WidgetType;

public final class DispatchingClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public DispatchingClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                int i10 = AutoPaySettingsActivity.INIT_MARKER;
                AutoPaySettingsActivity autoPaySettingsActivity = (AutoPaySettingsActivity) obj;
                autoPaySettingsActivity.getClass();
                // The pick made in this dialog reaches the settings view model through
                // AutoPayDialogClickListener, which turns the item index into a day count.
                new AlertDialog.Builder(autoPaySettingsActivity).setTitle(2132017520).setItems(2130903040, new AutoPayDialogClickListener(autoPaySettingsActivity)).show();
                break;
            case 1:
                int i11 = MaintenanceActivity.INIT_MARKER;
                MaintenanceViewModel maintenanceViewModel = (MaintenanceViewModel) ((MaintenanceActivity) obj).viewModel;
                // retrying is set and announced before the check starts, so observers see the
                // retry while MaintenanceObserver waits for the status.
                maintenanceViewModel.retrying = true;
                maintenanceViewModel.notifyFieldChanged(480);
                maintenanceViewModel.repository.checkStatus(new MaintenanceObserver(maintenanceViewModel));
                break;
            case 2:
                BillViewModel billViewModel = (BillViewModel) obj;
                billViewModel.getClass();
                // Taps from any other context are ignored.
                if (view.getContext() instanceof MainActivity || view.getContext() instanceof StormPayBillActivity) {
                    // Status ordinal 7 goes straight to the account activity screen; every other
                    // status walks the checks below in order.
                    if (billViewModel.status.ordinal() != 7) {
                        MoveAccount moveAccount = billViewModel.getMoveAccount();
                        Formatter formatter = billViewModel.strings;
                        // An eligible move account wins over storm pay; a missing or ineligible
                        // one falls through to the next check.
                        if (moveAccount != null && moveAccount.eligible) {
                            Intent intent = new Intent(view.getContext(), (Class<?>) ModalActivity.class);
                            intent.putExtra("modalTitle", formatter.formatInt(2132017832));
                            intent.putExtra("layoutId", 2131558640);
                            view.getContext().startActivity(intent);
                        } else if (billViewModel.stormPayAvailable) {
                            // The context is cast to l.d_2 to reach its fragment manager, so this
                            // path needs a context of that type.
                            ErrorDialog.newInstance(formatter.formatInt(2132017820), formatter.formatInt(2132017819)).n0(((l.d_2) view.getContext()).getSupportFragmentManager(), "storm_autopay_dialog");
                        } else {
                            HomeEditDefaults.ActionListener listener = billViewModel.billListener;
                            // With no listener set, the tap does nothing.
                            if (listener != null) {
                                listener.onAction(HomeEditDefaults.Action.Bill, null);
                            }
                        }
                    } else {
                        view.getContext().startActivity(new Intent(view.getContext(), (Class<?>) AccountActivityActivity.class));
                    }
                }
                break;
            case 3:
                int i12 = PESCActivity.INIT_MARKER;
                PESCActivity pESCActivity = (PESCActivity) obj;
                W9.n_2.g("this$0", pESCActivity);
                Intent intent2 = new Intent(pESCActivity, (Class<?>) OpowerWidgetActivity.class);
                intent2.putExtra("com.draratix.mobile.OpowerWidgetName", WidgetType.PESC);
                pESCActivity.startActivity(intent2);
                break;
            case 4:
                ((AlertsFragment) obj).getClass();
                AnalyticsTracker.trackScreen("AlertsMainScreen");
                AlertsFragment alertsFragment = (AlertsFragment) obj;
                // The alert preferences screen is started for a result with request code 999 and
                // no options bundle.
                alertsFragment.startActivityForResult(new Intent(alertsFragment.h(), (Class<?>) AlertPreferencesActivity.class), 999, null);
                break;
            // Any kind outside 0 to 4 lands here, so target must be a PasswordOfferFragment.
            default:
                PasswordOfferFragment passwordOfferFragment = (PasswordOfferFragment) obj;
                passwordOfferFragment.getClass();
                AnalyticsTracker.trackScreen("ChangePWDOffer");
                Intent intent3 = new Intent(passwordOfferFragment.j(), (Class<?>) AuthManagerActivity.class);
                List<Environment> environments = EnvironmentConfig.environments;
                // The auth URL is read from AuthUrlProvider at tap time, and the intent goes to
                // authLauncher instead of startActivity.
                intent3.putExtra("com.draratix.mobile.activity.auth_url", AuthUrlProvider.getAuthUrl());
                passwordOfferFragment.authLauncher.a(intent3);
                break;
        }
    }
}
