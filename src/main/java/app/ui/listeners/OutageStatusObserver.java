/*
 * Reloads outage status when property 210 or 212 changes and the session's account differs from
 * the last one loaded. It resets state first; for a new account it clears the submitted-report
 * flag, records the account number, drops the last result and calls loadStatus.
 */
package app.ui.listeners;

import androidx.databinding.Observable;

import app.outage.storm.OutageStatusViewModel;

import service.SumService;

public final class OutageStatusObserver extends Observable.OnPropertyChangedCallback {

    public final OutageStatusViewModel viewModel;

    public OutageStatusObserver(OutageStatusViewModel outageStatusViewModel) {

        this.viewModel = outageStatusViewModel;
    }

    @Override
    public final void onPropertyChanged(Observable observable, int fieldId) {

        if(fieldId == 210 || fieldId == 212) {

            OutageStatusViewModel outageStatusViewModel = this.viewModel;
            // resetState runs on every 210 or 212 change, even when the account is unchanged and
            // no load follows.
            outageStatusViewModel.resetState();

            SumService sumService = outageStatusViewModel.sumService;
            // Without a session nothing is reloaded.
            if (sumService.getSession() != null && outageStatusViewModel.hasAccountChanged(sumService.getSession().accountNumber)) {

                OutageStatusViewModel vm2 = this.viewModel;
                vm2.reportSubmitted = false;
                vm2.notifyFieldChanged(465);
                // The new account number is stored and lastResult cleared before loadStatus runs.
                this.viewModel.accountNumber = sumService.getSession().accountNumber;
                this.viewModel.lastResult = null;
                this.viewModel.loadStatus();
            }
        }
    }
}
