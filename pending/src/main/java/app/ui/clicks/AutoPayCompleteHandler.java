/*
 * Receives service results for two screens, chosen by kind, with target cast to match. Kind 0 ends
 * an auto-pay settings change: it closes the loading dialog, then either closes the screen with a
 * "settings_changed" status and records analytics, or shows an error dialog built from the
 * result's error. Any other kind loads the account list into the view model's delegated
 * properties, selects the first flagged account and clears the loading flag.
 */
package app.ui.clicks;

import accounts.AccountListViewModel;

import app.background.AnalyticsTracker;
import app.background.Analytics;

import app.config.AutoPayAnalytics;
import app.config.ErrorMessages;

import app.devsettings.ErrorDialog;

import com.draratix.mobile.ui.billing.autopay.AutoPayActivity;

import model.Account;

import service.ResultCallback;
import service.ServiceResult;

import java.util.Iterator;
import java.util.List;

public final class AutoPayCompleteHandler implements ResultCallback {

    public final int kind;

    public final Object target;

    public AutoPayCompleteHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onResult(ServiceResult serviceResult) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                AutoPayActivity autoPayActivity = (AutoPayActivity) obj;
                // The dialog is dismissed before the outcome is checked, so it closes on both
                // success and failure.
                autoPayActivity.loadingDialog.dismiss();
                if (serviceResult.isSuccess()) {
                    autoPayActivity.finishWithStatus("settings_changed");
                    Analytics.logEvent(AutoPayAnalytics.INSTANCE, AutoPayAnalytics.Action.modify_complete);
                    if (((AutoPayViewModel) autoPayActivity.viewModel).account.enrolled) {
                        AnalyticsTracker.trackScreen("AutoPayModifySettingComplete");
                    } else {
                        AnalyticsTracker.trackScreen("AutoPayModifySettingCompleteNew");
                    }
                } else {
                    ErrorDialog.newInstance("Error", ErrorMessages.getMessage(autoPayActivity, serviceResult.error)).n0(autoPayActivity.getSupportFragmentManager(), "error_dialog");
                }
                break;
            default:
                AccountListViewModel accountListViewModel = (AccountListViewModel) obj;
                W9.n_2.g("this$0", accountListViewModel);
                W9.n_2.g("response", serviceResult);
                // On failure nothing is updated, so loading keeps its current value and the
                // previous accounts stay in place.
                if (serviceResult.isSuccess()) {
                    List list2 = (List) serviceResult.data;
                    // A null data list is replaced by I9.A_2.a, so accounts is never set to null
                    // here.
                    List list3 = list2 != null ? list2 : I9.A_2.a;
                    accountListViewModel.accounts.d(AccountListViewModel.delegatedProperties[0], list3);
                    // The search iterates the value read back through the accounts property, so it
                    // has to run after the store on the line above.
                    Iterator it = ((Iterable) (List) accountListViewModel.accounts.c(AccountListViewModel.delegatedProperties[0], accountListViewModel)).iterator();
                    // Pick the first account flagged as selected
                    Object found;
                    while (true) {
                        if (!it.hasNext()) {
                            // With no flagged account, found ends as null and selectedAccount is
                            // set to null; for accounts [A, B flagged, C flagged] the loop stops
                            // at B.
                            found = null;
                            break;
                        }
                        found = it.next();
                        if (((Account) found).selected) {
                            break;
                        }
                    }
                    Account account = (Account) found;
                    accountListViewModel.selectedAccount.d(AccountListViewModel.delegatedProperties[1], account);
                    // loading is cleared only after accounts and selectedAccount are both set.
                    accountListViewModel.loading.d(AccountListViewModel.delegatedProperties[2], Boolean.FALSE);
                }
                break;
        }
    }
}
