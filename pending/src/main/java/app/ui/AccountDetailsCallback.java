/*
 * Handles the reply to an account-details request made for one account number. On success it
 * clears the error and loading flags. Only if the reply still belongs to the selected account does
 * it also notify two bound fields and set analytics user properties from the returned MoveAccount.
 * On failure it maps the upper-cased error code to one of two error messages, hides the error for
 * any other code, and clears the loading flag.
 */
package app.ui;

import account.Account;
import account.MoveAccount;

import app.background.Analytics;
import app.config.UserProperty;
import app.environment.BillerInfo;
import app.injection2.BrandConfig;

import com.draratix.mobile.R;
import com.draratix.mobile.service.ServiceError;

import service.Formatter;
import service.ResultCallback;
import service.ServiceResult;

public final class AccountDetailsCallback implements ResultCallback {

    public final BaseViewModel viewModel;
    public final String accountNumber;

    public AccountDetailsCallback(BaseViewModel baseViewModel, String str) {
        this.viewModel = baseViewModel;
        this.accountNumber = str;
    }

    @Override // service.ResultCallback
    public final void onResult(ServiceResult response) {
        W9.n_2.g("this$0", this.viewModel);
        W9.n_2.g("response", response);
        BaseViewModel baseViewModel = this.viewModel;
        ServiceError serviceError = response.error;
        boolean z = false;
        if (serviceError == null) {
            baseViewModel.setShowError(false);
            baseViewModel.setLoadingDetails(false);
            Account accountF = baseViewModel.selectedAccount.getValue();
            // A reply for an account that is no longer selected still clears the flags above but
            // skips the notifications and analytics.
            if (W9.n_2.b(this.accountNumber, accountF != null ? accountF.accountNumber : null)) {
                baseViewModel.notifyFieldChanged(482);
                baseViewModel.notifyFieldChanged(212);
                UserProperty customerType = UserProperty.customerType;
                MoveAccount moveAccount = (MoveAccount) response.value;
                // A missing account or a residential one is recorded as residential; only a
                // non-null, non-residential account counts as commercial.
                Analytics.setUserProperty(customerType, (moveAccount != null && !moveAccount.isResidential) ? "commercial" : "residential");
                UserProperty serviceType = UserProperty.serviceType;
                String type = moveAccount != null ? moveAccount.serviceType : null;
                // Any service type not matched to GAS or ELECTRIC is recorded as both.
                Analytics.setUserProperty(serviceType, W9.n_2.b(type, "GAS") ? "gas" : W9.n_2.b(type, "ELECTRIC") ? "electric" : "both");
                UserProperty isControlGroup = UserProperty.isControlGroup;
                // The control-group flag can be true only for the BGE biller; for every other
                // biller it stays false.
                if (BrandConfig.current == BillerInfo.BGE) {
                    String groupName = null;
                    if (moveAccount != null && moveAccount.programGroup != null) {
                        groupName = moveAccount.programGroup.name;
                    }
                    if (nb.n_2.l(groupName, "Control", true)) {
                        z = true;
                    }
                }
                Analytics.setUserFlag(isControlGroup, z);
                return;
            }
            return;
        }
        String upperCase = serviceError.code;
        if (upperCase != null) {
            upperCase = upperCase.toUpperCase();
            W9.n_2.f("toUpperCase(...)", upperCase);
        }
        // Upper-casing first lets a code in any case match, e.g. fn-acct-protected takes the first
        // branch.
        boolean zB = W9.n_2.b(upperCase, "FN-ACCT-PROTECTED");
        Formatter formatter = baseViewModel.formatter;
        if (zB) {
            baseViewModel.setErrorTitle(formatter.formatInt(R.string.error_cannot_start_account_title));
            baseViewModel.setErrorDescription(formatter.formatInt(R.string.error_cannot_start_account_description));
            baseViewModel.setShowError(true);
        } else if (W9.n_2.b(upperCase, "FN-ACCT-DISALLOW")) {
            baseViewModel.setErrorTitle(formatter.formatInt(R.string.error_account_ineligible_status_title));
            baseViewModel.setErrorDescription(formatter.formatInt(R.string.error_account_ineligible_status_description));
            baseViewModel.setShowError(true);
        } else {
            baseViewModel.setShowError(false);
        }
        // Runs after every error branch, so loading ends even when no error is shown.
        baseViewModel.setLoadingDetails(false);
    }
}
