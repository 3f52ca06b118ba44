/*
 * Turns the result of the outage order load into a state on OutageStatusViewModel. With no error,
 * the session's outage status goes to onStatusLoaded, and known account codes map to NON_SERVICE,
 * NON_PAY or INACTIVE. Any other error is applied only while the session still belongs to the
 * requested account. It then gives BLOCKED with a title and message, or ERROR with a message
 * stored on the account.
 */
package app.ui.listeners;

import app.config.ErrorMessages;
import app.outage.storm.OutageStatusViewModel;

import com.draratix.mobile.DraratixMobileApplication;
import com.draratix.mobile.R;

import service.ResultCallback;
import service.ServiceResult;

import v4.Account;

public final class OutageErrorCallback implements ResultCallback {

    public final OutageStatusViewModel viewModel;

    public final Account account;

    public OutageErrorCallback(OutageStatusViewModel outageStatusViewModel, Account account) {

        this.viewModel = outageStatusViewModel;
        this.account = account;
    }

    @Override
    public final void onResult(ServiceResult result) {

        OutageStatusViewModel outageStatusViewModel = this.viewModel;

        if (result.error == null) {

            outageStatusViewModel.onStatusLoaded(outageStatusViewModel.sumService.getSession().getOutageStatus());

        } else if (result.error.code.equalsIgnoreCase("FN-ACCOUNT-FINALED") || result.error.code.equalsIgnoreCase("FN-NON-SERVICE")) {

            // Codes are compared ignoring case, so "fn-non-service" lands here too; the finaled
            // and non-service codes share the NON_SERVICE state.
            outageStatusViewModel.setState(OutageStatusViewModel.LoadState.NON_SERVICE);

        } else if (result.error.code.equalsIgnoreCase("FN-ACCOUNT-NOPAY")) {

            outageStatusViewModel.setState(OutageStatusViewModel.LoadState.NON_PAY);

        } else if (result.error.code.equalsIgnoreCase("FN-ACCOUNT-INACTIVE")) {

            outageStatusViewModel.setState(OutageStatusViewModel.LoadState.INACTIVE);

        } else if (outageStatusViewModel.sumService.getSession() != null && this.account.accountNumber.equals(outageStatusViewModel.sumService.getSession().accountNumber)) {

            // Reached only when the session's account number equals the requested account. If the
            // session is null or holds another account, the error is dropped and the state is left
            // as it was.
            if (result.error.code.equalsIgnoreCase("FN-ACCT-PROTECTED")) {

                outageStatusViewModel.setBlockedTitle(outageStatusViewModel.strings.formatInt(R.string.account_protected_title));
                outageStatusViewModel.setBlockedMessage(outageStatusViewModel.strings.formatInt(R.string.account_protected_message));
                outageStatusViewModel.setBlocked(true);
                outageStatusViewModel.setState(OutageStatusViewModel.LoadState.BLOCKED);

            } else if (result.error.code.equalsIgnoreCase("FN-ACCT-DISALLOW")) {

                outageStatusViewModel.setBlockedTitle(outageStatusViewModel.strings.formatInt(R.string.account_unauthorized_title));
                outageStatusViewModel.setBlockedMessage(outageStatusViewModel.strings.formatInt(R.string.account_unauthorized_message));
                outageStatusViewModel.setBlocked(true);
                outageStatusViewModel.setState(OutageStatusViewModel.LoadState.BLOCKED);

            } else {

                // Clears blocked, sets ERROR, and stores the resolved message on the account
                // object, not on the view model.
                outageStatusViewModel.setBlocked(false);
                outageStatusViewModel.setState(OutageStatusViewModel.LoadState.ERROR);
                outageStatusViewModel.notifyFieldChanged(319);
                this.account.errorMessage = ErrorMessages.getMessage(DraratixMobileApplication.appContext(), result.error);
            }

            // Properties 124 and 216 are notified for every error on the current account, blocked
            // or not; 216 is the id on which OutageStatusFragment stops its refresh indicator.
            outageStatusViewModel.notifyFieldChanged(124);
            outageStatusViewModel.notifyFieldChanged(216);
        }
    }
}
