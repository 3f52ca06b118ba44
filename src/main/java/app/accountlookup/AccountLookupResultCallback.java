/*
 * Handles the reply to an account-lookup request on AccountLookupActivity, and separately supplies
 * a token for a CachedValue through get. onResult always closes the progress dialog first. It then
 * shows one of three error dialogs chosen by error code, returns a single account, or turns
 * several results into AccountLookupItem rows and hides the form. The two roles cast host to
 * different types, so one instance serves only the role that matches the object it was built with.
 */
package app.accountlookup;

import com.draratix.mobile.service.ServiceError;
import com.draratix.mobile.ui.unauthenticated.forgot_username.AccountLookupActivity;

import app.devsettings.ErrorDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import service.ResultCallback;
import service.ServiceResult;

import v4.AccountLookupItem;
import v4.AccountLookupResponse;
import v4.AccountLookupResult;

import tokens.TokenProvider;

import components.CachedValue;

public final class AccountLookupResultCallback implements CachedValue.Callback, ResultCallback {
    public final Object host;

    public AccountLookupResultCallback(Object obj) {
        this.host = obj;

    }

    @Override
    public void onResult(ServiceResult serviceResult) {
        int requestCode = AccountLookupActivity.NO_REQUEST_CODE;
        AccountLookupActivity accountLookupActivity = (AccountLookupActivity) this.host;
        accountLookupActivity.getClass();
        // A success whose value is null is handled as a failure too.
        if (!serviceResult.isSuccess() || serviceResult.value == null) {
            accountLookupActivity.progressDialog.dismiss();
            ServiceError serviceError = serviceResult.error;
            // Throws NullPointerException when the failed result carries no error, so this
            // callback relies on every failure carrying one.
            Objects.requireNonNull(serviceError);
            String errorCode = serviceError.code;
            // Codes are compared case-sensitively here. Any code other than the two PIN codes gets
            // the generic dialog pair.
            if (errorCode.equals("FN-MFA-PIN-INVALID")) {
                ErrorDialog.newInstance(accountLookupActivity.getString(2132019468), accountLookupActivity.getString(2132019467)).show(accountLookupActivity.getSupportFragmentManager(), "error_dialog");
                return;
            } else if (errorCode.equals("FN-MFA-PIN-EXPIRED")) {
                ErrorDialog.newInstance(accountLookupActivity.getString(2132019472), accountLookupActivity.getString(2132019471)).show(accountLookupActivity.getSupportFragmentManager(), "error_dialog");
                return;
            } else {
                ErrorDialog.newInstance(accountLookupActivity.getString(2132019469), accountLookupActivity.getString(2132019470)).show(accountLookupActivity.getSupportFragmentManager(), "error_dialog");
                return;
            }
        }
        accountLookupActivity.progressDialog.dismiss();
        AccountLookupResponse accountLookupResponse = (AccountLookupResponse) serviceResult.value;
        // A single account goes back to the caller at once, under the same result extras as a
        // picked one.
        List<AccountLookupResult> results = accountLookupResponse.accounts;
        if (results != null && results.size() == 1) {
            accountLookupActivity.returnResult(results.get(0).accountNumber);
            return;
        }
        // Covers two or more results. A null or empty list does nothing beyond closing the dialog,
        // and the form stays visible.
        if (results != null && results.size() > 0) {
            ArrayList<AccountLookupItem> items = new ArrayList<>();
            for (int index = 0; index < results.size(); index++) {
                AccountLookupItem accountLookupItem = new AccountLookupItem();
                // String.valueOf turns a null field into the text "null" rather than throwing, so
                // every row gets three non-null strings.
                accountLookupItem.accountNumber = String.valueOf(results.get(index).accountNumber);
                accountLookupItem.accountType = String.valueOf(results.get(index).accountType);
                accountLookupItem.address = String.valueOf(results.get(index).address);
                items.add(accountLookupItem);
            }
            AccountLookupViewModel accountLookupViewModel = (AccountLookupViewModel) accountLookupActivity.viewModel;
            accountLookupViewModel.setAccountResults(items);
            // 8 is View.GONE, so the input form is removed from the layout once the account rows
            // are set.
            accountLookupActivity.binding.formContainer.setVisibility(8);
        }
    }

    @Override 
    public Object get() {
        // Requires host to be a TokenProvider and returns its token without changing it.
        return ((TokenProvider) this.host).getToken();
    }
}
