package app.ui.listeners;

import N1.h_2;

import service.SumService;

public final class OutageStatusObserver extends h_2.a_2 {

    public final OutageStatusViewModel viewModel;

    public OutageStatusObserver(OutageStatusViewModel outageStatusViewModel) {

        this.viewModel = outageStatusViewModel;
    }

    @Override
    public final void c(int fieldId, h_2 observable) {

        // Fields 210 and 212 always reset the state, but a reload happens only when the current
        // account differs. The previous account's reportSubmitted and lastResult are cleared
        // before the load, so none of it carries over.
        if(fieldId == 210 || fieldId == 212) {

            OutageStatusViewModel outageStatusViewModel = this.viewModel;
            outageStatusViewModel.resetState();

            SumService sumService = outageStatusViewModel.sumService;
            if (sumService.getCurrentAccount() != null && outageStatusViewModel.hasAccountChanged(sumService.getCurrentAccount().accountNumber)) {

                OutageStatusViewModel vm2 = this.viewModel;
                vm2.reportSubmitted = false;
                vm2.notifyPropertyChanged(465);
                this.viewModel.accountNumber = sumService.getCurrentAccount().accountNumber;
                this.viewModel.lastResult = null;
                this.viewModel.loadStatus();
            }
        }
    }
}
