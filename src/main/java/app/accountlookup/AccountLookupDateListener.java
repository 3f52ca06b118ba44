/*
 * Plays two roles depending on the host it was given. As a service callback for
 * AccountLookupActivity, it closes the progress dialog and then shows an error, lists the results,
 * or returns a single account. As a date-picker listener for PaymentActivity, it passes the chosen
 * day, set to midnight, to the billing view model. Each method casts host to its own activity
 * type, so an instance works only in the role that matches its host.
 */
package app.accountlookup;

import tracking.ScreenTracker;

import format.AccountNumberFormatter;

import app.config.AccountLookupScreen;
import app.config.ErrorMessages;
import app.devsettings.ErrorDialog;
import app.ui.ActivityHolder;
import app.ui.BaseActivity;
import app.ui.actions.BillingPresenter;

import com.draratix.mobile.ui.billing.payment.PaymentActivity;
import com.draratix.mobile.ui.unauthenticated.forgot_username.AccountLookupActivity;

import picker.DatePickerDialog;

import service.ResultCallback;
import service.ServiceResult;

import v4.AccountLookupItem;

import java.util.Calendar;
import java.util.List;

public final class AccountLookupDateListener implements ResultCallback, DatePickerDialog.OnDateSetListener {
    public final ActivityHolder host;

    public AccountLookupDateListener(ActivityHolder activityHolder) {
        this.host = activityHolder;
    }
    
    @Override
    public void onResult(ServiceResult serviceResult) {
        AccountLookupActivity activity = (AccountLookupActivity) this.host;
        activity.progressDialog.dismiss();
        // An error takes priority over any value. The dialog text comes from ErrorMessages for
        // that error. When the error is null, the value must be a non-null list.
        if (serviceResult.error != null) {
            ErrorDialog.newInstance(activity.getString(2132019455), ErrorMessages.getMessage(activity, serviceResult.error)).show(activity.getSupportFragmentManager(), "error_dialog");
        } else {
            List<AccountLookupItem> list = (List) serviceResult.value;
            // Two or more matches go to the view model's results and the results screen is
            // tracked. Exactly one match returns its account number at once. An empty list shows
            // an error dialog with fixed strings.
            if (list.size() > 1) {
                ((AccountLookupViewModel) activity.viewModel).setAccountResults(list);
                ScreenTracker.track(activity, AccountLookupScreen.AccountLookupResultsFragment);
            } else if (list.size() > 0) {
                activity.returnResult(((AccountLookupItem) list.get(0)).accountNumber);
            } else {
                ErrorDialog.newInstance(activity.getString(2132019455), activity.getString(2132019454)).show(activity.getSupportFragmentManager(), "error_dialog");
            }
        }
    }

    @Override
    public void onDateSet(int year, int monthOfYear, int dayOfMonth) {
        int requestCode = PaymentActivity.NO_REQUEST_CODE;
        // Throws ClassCastException when this listener was built around any activity other than
        // PaymentActivity.
        BaseActivity billingPresenter = (PaymentActivity) this.host;
        billingPresenter.getClass();
        Calendar calendar = AccountNumberFormatter.getCalendar();
        calendar.set(year, monthOfYear, dayOfMonth);
        // Fields 11 to 14 are Calendar.HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so the stored
        // time is the start of the chosen day. monthOfYear is zero-based as in Calendar, so 0
        // means January.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        ((BillingPresenter) billingPresenter.viewModel).setSelectedDate(calendar.getTime());
    }
}
