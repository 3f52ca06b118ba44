/*
 * Handles the maintenance check for the outage screen and decides the next step. A
 * full-maintenance flag sets FULL_MAINTENANCE, an outage-maintenance flag sets MAINTENANCE. With
 * neither flag or no status, orders are loaded for the account and OutageErrorCallback handles
 * that result.
 */
package app.ui.listeners;

import app.outage.storm.OutageStatusViewModel;

import service.ResultCallback;
import service.ServiceResult;

import v4.Account;
import v4.MaintenanceStatus;

public final class MaintenanceResultCallback implements ResultCallback {

    public final OutageStatusViewModel viewModel;

    public final Account account;

    public MaintenanceResultCallback(OutageStatusViewModel vm, Account account) {

        this.viewModel = vm;
        this.account = account;
    }

    @Override
    public final void onResult(ServiceResult result) {

        OutageStatusViewModel vm = this.viewModel;

        Object obj = result.value;
        // The all flag is checked before the outage flag, so it wins when both are set. A null
        // value counts as no maintenance and falls through to the order load.
        if (obj != null && ((MaintenanceStatus) obj).all) {

            vm.setState(OutageStatusViewModel.LoadState.FULL_MAINTENANCE);

        } else if (obj != null && ((MaintenanceStatus) obj).outage) {

            vm.setState(OutageStatusViewModel.LoadState.MAINTENANCE);
            // Property 509 is notified only in the outage-maintenance case.
            vm.notifyFieldChanged(509);

        } else {

            vm.outageService.loadOrders(this.account, false, new OutageErrorCallback(vm, this.account));
        }
    }
}
