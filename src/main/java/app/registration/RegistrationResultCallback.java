/*
 * Handles the reply to the account-validation call for the registration fragment, and separately
 * acts as the pull-to-refresh listener for a refresh screen; each method casts the shared fragment
 * field to the type it needs. On a reply, the loading dialog is dismissed first. A value without
 * an error then passes a lookup request built from the form to onAccountFailed, the
 * FN-ACCT-MULTIPLE error passes the same kind of request to onAccountLoaded, and every other
 * outcome shows an error dialog.
 */
package app.registration;

import android.telephony.PhoneNumberUtils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.background.Analytics;
import app.background.AnalyticsTracker;
import app.config.ErrorMessages;
import app.config.RegistrationAnalytics;
import app.devsettings.ErrorDialog;
import app.refresh.RefreshFragment;
import app.refresh.RefreshViewModel;
import app.ui.BaseFragment2;
import com.draratix.mobile.R;
import com.draratix.mobile.service.ServiceError;
import com.draratix.mobile.ui.unauthenticated.registration.RegistrationValidateAccountFragment;

import kotlin.jvm.internal.Intrinsics;

import service.ResultCallback;
import service.ServiceResult;

import v4.LookupRequest;
import data.OneTimePaymentHandler;

public final class RegistrationResultCallback implements ResultCallback, SwipeRefreshLayout.OnRefreshListener {
    public final BaseFragment2 fragment;

    public RegistrationResultCallback(BaseFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override // service.ResultCallback
    public void onResult(ServiceResult result) {
        RegistrationValidateAccountFragment registrationValidateAccountFragment = (RegistrationValidateAccountFragment) this.fragment;
        // Dismissed before any branch, so the dialog closes whatever the outcome.
        registrationValidateAccountFragment.loadingDialog.dismiss();
        ServiceError serviceError = result.error;
        if (serviceError == null) {
            Object obj = result.value;
            if (obj != null) {
                AnalyticsTracker.track("RegisterAcctVal");
                RegistrationValidateAccountFragment.InteractionListener interactionListener = registrationValidateAccountFragment.interactionListener;
                RegistrationFormState registrationFormState = (RegistrationFormState) registrationValidateAccountFragment.viewModel;
                registrationFormState.getClass();
                LookupRequest lookupRequest = new LookupRequest();
                // Separators are stripped, so (410) 555-0100 is sent as 4105550100.
                lookupRequest.phoneNumber = PhoneNumberUtils.stripSeparators(registrationFormState.phone);
                lookupRequest.mobileNumber = registrationFormState.mobileNumber;
                // The verification code is the last-four value when present, otherwise the PIN.
                String str = registrationFormState.lastFour;
                if (str == null) {
                    str = registrationFormState.pin;
                }
                lookupRequest.verificationCode = str;
                interactionListener.onAccountFailed(lookupRequest, (OneTimePaymentHandler) obj);
                return;
            }
            // A reply with neither error nor value also lands here, and getMessage is given the
            // null error.
            ErrorDialog.newInstance(registrationValidateAccountFragment.getString(R.string.profile_error), ErrorMessages.getMessage(registrationValidateAccountFragment.getActivity(), serviceError)).show(registrationValidateAccountFragment.getChildFragmentManager(), "error_dialog");
            return;
        }
        // Error codes are compared ignoring case.
        String str2 = serviceError.code;
        // Multiple matching accounts continue the flow instead of showing an error, with request
        // fields built exactly as on the value path.
        if (str2.equalsIgnoreCase("FN-ACCT-MULTIPLE")) {
            RegistrationValidateAccountFragment.InteractionListener interactionListener2 = registrationValidateAccountFragment.interactionListener;
            RegistrationFormState registrationFormState2 = (RegistrationFormState) registrationValidateAccountFragment.viewModel;
            registrationFormState2.getClass();
            LookupRequest lookupRequest2 = new LookupRequest();
            lookupRequest2.phoneNumber = PhoneNumberUtils.stripSeparators(registrationFormState2.phone);
            lookupRequest2.mobileNumber = registrationFormState2.mobileNumber;
            String str3 = registrationFormState2.lastFour;
            if (str3 == null) {
                str3 = registrationFormState2.pin;
            }
            lookupRequest2.verificationCode = str3;
            interactionListener2.onAccountLoaded(lookupRequest2);
            return;
        }
        // Not-found and profile-exists codes are also logged as an invalid-account analytics event
        // before the same error dialog as any other code.
        if (str2.equalsIgnoreCase("FN-ACCT-NOTFOUND") || str2.equalsIgnoreCase("FN-PROF-EXISTS")) {
            Analytics.logEvent(RegistrationAnalytics.category, RegistrationAnalytics.Event.account_invalid);
        }
        ErrorDialog.newInstance(registrationValidateAccountFragment.getString(R.string.profile_error), ErrorMessages.getMessage(registrationValidateAccountFragment.getActivity(), serviceError)).show(registrationValidateAccountFragment.getChildFragmentManager(), "error_dialog");
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        // The cast assumes this instance was built with a RefreshFragment; true is passed to the
        // view model's refresh on each pull.
        BaseFragment2 refreshFragment = (RefreshFragment) this.fragment;
        Intrinsics.checkNotNullParameter(refreshFragment, "this$0");
        ((RefreshViewModel) refreshFragment.viewModel).refresh(true);
    }
}
