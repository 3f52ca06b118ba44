/*
 * One ResultCallback serves two screens, picked by kind. Kind 0 takes target as a BaseViewModel
 * and stores an account-list reply. It clears the loading flag, then either keeps the accounts not
 * marked hidden and records whether any is eligible, or sets an error message, and finally
 * notifies four bound fields. Any other kind takes target as an AccountLookupActivity. On success
 * it shows the fragment_lookup_validate_code layout once, resets the resend state, recolours the
 * resend link and starts a countdown; on failure it shows an error dialog.
 */
package app.ui;

import android.view.ViewGroup;

import v4.Account;

import app.accountlookup.AccountLookupCountdownTimer;
import app.accountlookup.AccountLookupViewModel;
import app.accountlookup.ClickDispatchListener;
import app.devsettings.ErrorDialog;

import com.draratix.mobile.R;
import com.draratix.mobile.ui.unauthenticated.forgot_username.AccountLookupActivity;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import bindings.AccountLookupBinding;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import service.ResultCallback;
import service.ServiceResult;

public final class AccountResponseCallback implements ResultCallback {
    /**
     * 0 selects the account-list handling and any other value the lookup-screen handling; target
     * must be of the matching type or the cast throws.
     */
    public final int kind;

    public final Object target;

    public AccountResponseCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // service.ResultCallback
    public final void onResult(ServiceResult response) {
        switch (this.kind) {
            case 0:
                BaseViewModel this$0 = (BaseViewModel) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(response, "response");
                // Cleared before the error check, so loading ends on success and on error alike.
                this$0.setLoadingAccounts(false);
                if (response.error == null) {
                    List list = (List) response.value;
                    List listFiltered;
                    if (list != null) {
                        // Hidden accounts are dropped; a null value falls back to an empty list.
                        ArrayList arrayList = new ArrayList();
                        for (Object obj : list) {
                            if (!((Account) obj).hidden) {
                                arrayList.add(obj);
                            }
                        }
                        listFiltered = arrayList;
                    } else {
                        listFiltered = CollectionsKt.emptyList();
                    }
                    this$0.accounts = listFiltered;
                    Iterable iterable = listFiltered;
                    boolean z = false;
                    // An empty list skips the scan and leaves the flag false; otherwise the scan
                    // stops at the first eligible account, e.g. for [ineligible, eligible,
                    // ineligible] it stops after two checks.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator it = iterable.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            } else if (((Account) it.next()).isEligible()) {
                                z = true;
                                break;
                            }
                        }
                    }
                    this$0.hasEligibleAccount = z;
                } else {
                    // On error, accounts and hasEligibleAccount keep their previous values.
                    this$0.setErrorMessage("Error Loading Account Data");
                }
                // The four fields are notified in both branches so bound views refresh either way.
                this$0.notifyFieldChanged(492);
                this$0.notifyFieldChanged(227);
                this$0.notifyFieldChanged(483);
                this$0.notifyFieldChanged(210);
                return;
            default:
                AccountLookupActivity accountLookupActivity = (AccountLookupActivity) this.target;
                accountLookupActivity.getClass();
                if (response.isSuccess()) {
                    accountLookupActivity.progressDialog.dismiss();
                    // The layout is inflated and bound only once; a later success reuses the
                    // existing binding.
                    if (accountLookupActivity.binding == null) {
                        accountLookupActivity.binding = DataBindingUtil.inflate(accountLookupActivity.getLayoutInflater(), R.layout.fragment_lookup_validate_code, (ViewGroup) accountLookupActivity.findViewById(R.id.activity_wrapper), true);
                        String str = ((AccountLookupViewModel) accountLookupActivity.viewModel).phoneNumber;
                        // phoneNumber must have at least four characters; only the last four are
                        // shown, e.g. 0123456789 gives 6789.
                        accountLookupActivity.binding.setPhoneSuffix(str.substring(str.length() - 4));
                        accountLookupActivity.binding.setViewModel((AccountLookupViewModel) accountLookupActivity.viewModel);
                    }
                    AccountLookupViewModel accountLookupViewModel = (AccountLookupViewModel) accountLookupActivity.viewModel;
                    // resendAllowed takes isLoading as it was before the next line clears it, so
                    // these two steps must stay in this order.
                    accountLookupViewModel.resendAllowed = accountLookupActivity.isLoading;
                    accountLookupViewModel.notifyFieldChanged(692);
                    accountLookupActivity.isLoading = false;
                    AccountLookupViewModel pendingViewModel = (AccountLookupViewModel) accountLookupActivity.viewModel;
                    pendingViewModel.resendPending = false;
                    pendingViewModel.notifyFieldChanged(457);
                    accountLookupActivity.binding.resendCode.setTextColor(ContextCompat.getColor(accountLookupActivity, R.color.orangeLight));
                    // A new countdown timer starts on every success.
                    new AccountLookupCountdownTimer(accountLookupActivity).start();
                    accountLookupActivity.binding.resendCode.setOnClickListener(new ClickDispatchListener(accountLookupActivity, 0));
                    return;
                }
                accountLookupActivity.progressDialog.dismiss();
                // Every failure shows the same exceed-limit title and text, whatever the error.
                ErrorDialog.newInstance(accountLookupActivity.getString(R.string.validation_exceed_limit_title), accountLookupActivity.getString(R.string.validation_exceed_limit)).show(accountLookupActivity.getSupportFragmentManager(), "error_dialog");
                return;
        }
    }
}
