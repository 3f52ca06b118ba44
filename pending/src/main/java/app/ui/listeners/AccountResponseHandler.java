/*
 * Serves two roles on one untyped target. As a curve it casts the target to q0.t_2 and evaluates a
 * two-piece formula from its fields. As a service callback it casts the target to OutageViewModel
 * and either forwards a moved account to the repository or marks the screen as failed. Each role
 * needs a target of the matching type, or the cast throws ClassCastException.
 */
package app.ui.listeners;

import app.background.Analytics;
import app.config.AccountAnalyticsKeys;

import service.ResultCallback;
import service.ServiceResult;

import v4.MoveAccount;

import W9.n_2;

public final class AccountResponseHandler implements ResultCallback, q0.j_2 {
    public final Object target;

    public AccountResponseHandler(Object target) {
        this.target = target;
    }

    @Override
    public double b(double time) {
        q0.t_2 target = (q0.t_2) this.target;
        double exponent = target.a;
        double scale = target.b;
        double slope = target.d;
        double threshold = target.e;
        double offset = target.f;
        // The power piece applies at or above e and the straight line below it. E.g. with a=2,
        // b=1, c=0, f=0, e=1, d=0.5 and g=0, time 2 gives 4 and time 0.5 gives 0.25.
        return time >= threshold ? Math.pow((time * scale) + target.c, exponent) + offset : target.g + (time * slope);
    }

    @Override
    public final void onResult(ServiceResult serviceResult) {
        OutageViewModel target = (OutageViewModel) this.target;
        n_2.g("response", serviceResult);
        MoveAccount moveAccount = (MoveAccount) serviceResult.value;
        // A failed result, or a success without a MoveAccount value, falls through to the error
        // path below.
        if (serviceResult.isSuccess() && moveAccount != null) {
            String accountNumber = moveAccount.accountNumber;
            n_2.f("getAccountNumber(...)", accountNumber);
            String firstName = moveAccount.firstName;
            // Null first or last names become empty strings before the repository call.
            if (firstName == null) {
                firstName = "";
            }
            String lastName = moveAccount.lastName;
            if (lastName == null) {
                lastName = "";
            }
            AccountUpdateCallback listener = new AccountUpdateCallback(target);
            target.repository.setAccountNumber(accountNumber, firstName, lastName, listener);
            return;
        }
        // On the error path the screen leaves its loading state and cannot continue. Entries 1 and
        // 2 of delegatedProperties are passed along with each new value.
        da.l_2<Object>[] properties = OutageViewModel.delegatedProperties;
        target.continueEnabled.setValue(properties[1], Boolean.FALSE);
        target.loading.setValue(properties[2], Boolean.FALSE);
        Analytics.logEvent(AccountAnalyticsKeys.INSTANCE, AccountAnalyticsKeys.AccountScreenEvent.technical_error);
    }
}
