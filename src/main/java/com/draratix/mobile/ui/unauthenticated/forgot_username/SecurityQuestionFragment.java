/*
 * Shows the security-question step for a chosen masked username, filling a ForgotPinViewModel from
 * the argValidationData and argMaskedUsername arguments. Continue is disabled on each resume and
 * enabled by the callback when property 145 changes and the model's phoneNumber is non-empty. The
 * host, an activity or parent fragment implementing SecurityQuestionListener, receives title and
 * button updates. The callback is removed in onStop and re-added in onResume.
 */
package com.draratix.mobile.ui.unauthenticated.forgot_username;

import tracking.ScreenTracker;

import app.ui.BaseFragment2;

import app.accountlookup.ForgotPinViewModel;

import app.config.AccountLookupScreen;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import dialogs.DetailsPresenter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import bindings.SecurityQuestionBinding;

import records.AccountRecord;
import records.LookupRequest;

import model.ScreenModel;

public class SecurityQuestionFragment extends BaseFragment2<ForgotPinViewModel> {

    public SecurityQuestionListener listener;
    public DetailsPresenter progressDialog;
    public Observable.OnPropertyChangedCallback responseListener;

    public interface SecurityQuestionListener {
        void onAnswerSubmitted(String selectedAccountNumber);
        void setTitle(String title);
        void setContinueEnabled(boolean enabled);

        void onBackRequested();
    }

    public SecurityQuestionFragment() {
    }

    @Override
    public final ForgotPinViewModel createViewModel() {
        ForgotPinViewModel viewModel = new ForgotPinViewModel();
        return viewModel;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof SecurityQuestionListener) {
            listener = (SecurityQuestionListener)context;
        } else {

            Fragment parentFragment = getParentFragment();
            if(parentFragment instanceof SecurityQuestionListener) {
                listener = (SecurityQuestionListener)parentFragment;
            } else {
                throw new RuntimeException(context.toString() + " must implement InteractionListener");
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Arguments must be set before onCreate. The LookupRequest is stored in the model field
        // named accountService and the chosen record in selectedAccount, then property 726 is
        // announced.
        viewModel.accountService = (LookupRequest)getArguments().getSerializable("argValidationData");
        viewModel.selectedAccount = (AccountRecord)getArguments().getSerializable("argMaskedUsername");
        viewModel.notifyFieldChanged(726);

        responseListener = new Observable.OnPropertyChangedCallback() {
            @Override
            public final void onPropertyChanged(Observable observable, int propertyId) {
                if (isAdded()) {
                    if (propertyId == 145) {

                        final ForgotPinViewModel presenter = viewModel;

                        // Example: a null or empty phoneNumber disables Continue; any non-empty
                        // value, even one character, enables it.
                        listener.setContinueEnabled(presenter.phoneNumber == null ? false : presenter.phoneNumber.length() > 0);
                    }
                }
            }
        };

        viewModel.addOnPropertyChangedCallback(responseListener);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(2131558548, container, false);

        SecurityQuestionBinding binding = DataBindingUtil.bind(rootView);

        binding.setViewModel(viewModel);

        progressDialog = new DetailsPresenter(getActivity());

        return rootView;
    }

    @Override
    public final void onStop() {
        viewModel.removeOnPropertyChangedCallback(responseListener);
        super.onStop();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ScreenTracker.trackFragmentScreen(this, AccountLookupScreen.ForgotUsernameSecurityQuestionFragment);

        // Re-registration happens on resume, so the callback is detached from onStop until the
        // next resume.
        viewModel.removeOnPropertyChangedCallback(responseListener);
        viewModel.addOnPropertyChangedCallback(responseListener);

        if (listener != null) {
            listener.setTitle(getString(2132018254));
            // Continue starts disabled on every resume, even if phoneNumber already holds text,
            // until property 145 changes again.
            listener.setContinueEnabled(false);
        }
    }
}
