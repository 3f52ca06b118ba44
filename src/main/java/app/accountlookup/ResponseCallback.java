/*
 * For a lookup reply, the progress dialog is closed and duplicate accounts are dropped. The
 * fragment's InteractionListener then either gets the found accounts or is handed a new phone plus
 * last-four LookupRequest, and errors become ErrorDialogs. For a device list reply, GalbeRelState
 * stores the list, may pick a default index once and selects that index, or otherwise marks itself
 * failed.
 */
package app.accountlookup;


import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.telephony.PhoneNumberUtils;

import app.devsettings.ErrorDialog;
import app.environment.BillerInfo;
import app.injection2.BrandConfig;
import app.galberel.GalbeRelState;
import dialogs.DetailsPresenter;

import com.draratix.mobile.service.ServiceError;
import com.draratix.mobile.ui.unauthenticated.forgot_username.AccountLookupFragment;

import service.ResultCallback;
import service.ServiceResult;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import v4.AccountLookupItem;
import v4.DeviceList;
import records.LookupRequest;

/**
 * One callback serves two screens. Kind 0 handles the account lookup reply for
 * AccountLookupFragment, and every other kind loads the device list into GalbeRelState.
 */
public final class ResponseCallback implements ResultCallback {
    public final int kind;
    public final Object target;

    public ResponseCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onResult(ServiceResult serviceResult) {
        Object unit;
        switch (this.kind) {
            case 0:
                AccountLookupFragment accountLookupFragment = (AccountLookupFragment) this.target;
                // A null response fails here, before the dialog is touched.
                Intrinsics.checkNotNullParameter(serviceResult, "response");
                DetailsPresenter detailsPresenter = accountLookupFragment.progressDialog;
                // unit stays null unless the success branch handled a list, which is how a missing
                // list is detected below.
                unit = null;
                if (detailsPresenter != null) {
                    detailsPresenter.dismiss();
                }
                ServiceError serviceError = serviceResult.error;
                if (serviceError == null) {
                    List list = (List) serviceResult.value;
                    if (list != null) {
                        ArrayList arrayList = new ArrayList();
                        Iterator it = list.iterator();
                        HashSet hashSet = new HashSet();
                        // keep only the first record for each account number
                        while (it.hasNext()) {
                            Object next = it.next();
                            if (hashSet.add(((AccountLookupItem) next).accountNumber)) {
                                arrayList.add(next);
                            }
                        }
                        // One distinct account, or any count for brands other than the one tested,
                        // goes straight to onAccountsFound; two or more for that brand instead
                        // trigger a phone plus last-four request.
                        if (arrayList.size() <= 1 || BrandConfig.current != BillerInfo.BGE) {
                            AccountLookupFragment.InteractionListener interactionListener = accountLookupFragment.interactionListener;
                            if (interactionListener != null) {
                                LookupViewModel lookupViewModel = (LookupViewModel) accountLookupFragment.viewModel;
                                // If the view model is gone the request is null, but the account
                                // list is still passed.
                                interactionListener.onAccountsFound(lookupViewModel != null ? lookupViewModel.buildLookupRequest() : null, arrayList);
                            } else {
                                // A listener that was never assigned raises
                                // UninitializedPropertyAccessException rather than being skipped.
                                throw new UninitializedPropertyAccessException("interactionListener");
                            }
                        } else {
                            LookupRequest lookupRequest = new LookupRequest();
                            LookupViewModel lookupViewModel2 = (LookupViewModel) accountLookupFragment.viewModel;
                            lookupRequest.phoneNumber = lookupViewModel2 != null ? PhoneNumberUtils.stripSeparators(lookupViewModel2.phoneNumber) : null;
                            LookupViewModel lookupViewModel3 = (LookupViewModel) accountLookupFragment.viewModel;
                            // The last four digits go into accountNumber, as buildLookupRequest
                            // does when no account number was entered.
                            lookupRequest.accountNumber = lookupViewModel3 != null ? lookupViewModel3.lastFour : null;
                            AccountLookupFragment.InteractionListener interactionListener2 = accountLookupFragment.interactionListener;
                            if (interactionListener2 != null) {
                                interactionListener2.onRequest(lookupRequest);
                            } else {
                                throw new UninitializedPropertyAccessException("interactionListener");
                            }
                        }
                        unit = Unit.INSTANCE;
                    }
                    // unit is null here only when the value list was null, and that case shows the
                    // generic titled error.
                    if (unit == null) {
                        ErrorDialog.newInstance(accountLookupFragment.getString(2132019455), accountLookupFragment.getString(2132019454)).show(accountLookupFragment.getChildFragmentManager(), "error_dialog");
                        return;
                    }
                    return;
                }
                String str = serviceError.code;
                // Intrinsics.areEqual accepts a null code without throwing; a protected account
                // shows an untitled message.
                if (Intrinsics.areEqual(str, "FN-ACCT-PROTECTED")) {
                    ErrorDialog.newInstance(null, accountLookupFragment.getString(2132017167)).show(accountLookupFragment.getChildFragmentManager(), "error_dialog");
                    return;
                }
                // When the server reports several accounts, the same phone plus last-four request
                // is built as in the multi-account success case.
                if (Intrinsics.areEqual(str, "FN-MULTI-ACCT-FOUND")) {
                    LookupRequest lookupRequest2 = new LookupRequest();
                    LookupViewModel lookupViewModel4 = (LookupViewModel) accountLookupFragment.viewModel;
                    lookupRequest2.phoneNumber = lookupViewModel4 != null ? PhoneNumberUtils.stripSeparators(lookupViewModel4.phoneNumber) : null;
                    LookupViewModel lookupViewModel5 = (LookupViewModel) accountLookupFragment.viewModel;
                    lookupRequest2.accountNumber = lookupViewModel5 != null ? lookupViewModel5.lastFour : null;
                    AccountLookupFragment.InteractionListener interactionListener3 = accountLookupFragment.interactionListener;
                    if (interactionListener3 != null) {
                        interactionListener3.onRequest(lookupRequest2);
                        return;
                    } else {
                        throw new UninitializedPropertyAccessException("interactionListener");
                    }
                }
                // Any other error code falls through to the generic titled error.
                ErrorDialog.newInstance(accountLookupFragment.getString(2132019455), accountLookupFragment.getString(2132019454)).show(accountLookupFragment.getChildFragmentManager(), "error_dialog");
                return;
            default:
                GalbeRelState galbeRelState = (GalbeRelState) this.target;
                galbeRelState.getClass();
                // A success with a null value is handled the same as a failure.
                if (serviceResult.isSuccess()) {
                    Object obj = serviceResult.value;
                    if (obj != null) {
                        DeviceList deviceList = (DeviceList) obj;
                        galbeRelState.options = deviceList;
                        // isVisible acts as a one-time flag here: it is cleared on the first
                        // successful load, so the default index is chosen at most once.
                        if (galbeRelState.isVisible) {
                            galbeRelState.isVisible = false;
                            Iterator<DeviceList.DeviceItem> it2 = ((ArrayList<DeviceList.DeviceItem>) deviceList.items).iterator();
                            while (it2.hasNext()) {
                                DeviceList.DeviceItem next2 = it2.next();
                                // Only while selectedIndex is still 0 is the first item whose type
                                // lacks 'LCR' chosen; for types LCR then X the index becomes 1,
                                // and if every type contains it the index stays 0.
                                if (!next2.type.contains("LCR") && galbeRelState.selectedIndex == 0) {
                                    galbeRelState.selectedIndex = galbeRelState.options.items.indexOf(next2);
                                    break;
                                }
                            }
                        }
                        // Field 924 observers hear about the new options before selectOption
                        // applies the index.
                        galbeRelState.notifyFieldChanged(924);
                        galbeRelState.selectOption(galbeRelState.selectedIndex);
                        return;
                    }
                }
                // On failure or a null value, loading is switched off and field 480 is notified
                // before error is set.
                galbeRelState.loading = false;
                galbeRelState.notifyFieldChanged(480);
                galbeRelState.error = true;
                return;
        }
    }
}
