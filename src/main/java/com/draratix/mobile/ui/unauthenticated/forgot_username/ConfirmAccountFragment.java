/*
 * Shows the confirm-account step of username recovery, prefilling a LookupViewModel with the
 * account number and last four from the argValidationData argument. It reports to a
 * ConfirmAccountListener taken from the host activity or, failing that, the parent fragment. It
 * enables Continue from form validity whenever property 145 changes, and sets the title on each
 * resume. The property callback is dropped in onStop and re-attached in onStart, so it runs only
 * while the fragment is started.
 */
package com.draratix.mobile.ui.unauthenticated.forgot_username;

import tracking.ScreenTracker;

import app.ui.BaseFragment2;

import app.accountlookup.AddressClickListener;
import app.accountlookup.LookupViewModel;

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

import bindings.ConfirmAccountBinding;

import records.AccountRecord;
import records.LookupRequest;

import java.util.List;


public class ConfirmAccountFragment extends BaseFragment2<LookupViewModel> {

    public ConfirmAccountListener listener;
    public Observable.OnPropertyChangedCallback responseListener;
    public DetailsPresenter progressDialog;

    public interface ConfirmAccountListener {
        void setTitle(String title);
        void setContinueEnabled(boolean enabled);
        void showValidationResult(LookupRequest validatedData, List<AccountRecord> masks);
    }

    public ConfirmAccountFragment() {
    }

    @Override
    public final LookupViewModel createViewModel() {
        LookupViewModel viewModel = new LookupViewModel();
        return viewModel;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // The activity is checked first, so it takes priority over a parent fragment; if neither
        // implements the interface, attaching fails with a RuntimeException.
        if (context instanceof ConfirmAccountListener) {
            listener = (ConfirmAccountListener)context;
        } else {

            Fragment parentFragment = getParentFragment();
            if(parentFragment instanceof ConfirmAccountListener) {
                listener = (ConfirmAccountListener)parentFragment;
            } else {
                throw new RuntimeException(context.toString() + " must implement InteractionListener");
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        responseListener = new Observable.OnPropertyChangedCallback() {
            @Override
            public final void onPropertyChanged(Observable observable, int propertyId) {
                // Changes arriving while the fragment is not added to an activity are ignored, so
                // the listener is not called then.
                if (isAdded()) {
                    if (propertyId == 145) {
                        listener.setContinueEnabled(viewModel.isFormValid());
                    }
                }
            }
        };

        // Registered here and again in onStart; onStart removes it first, so it is never
        // registered twice.
        viewModel.addOnPropertyChangedCallback(responseListener);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ConfirmAccountBinding b = DataBindingUtil.inflate(inflater, 2131558554, container, false);

        b.setViewModel(viewModel);
        b.addressButton.setOnClickListener(new AddressClickListener(this, 0));

        progressDialog = new DetailsPresenter(getActivity());
        // The argument is required: a missing bundle or key leaves data null and the field reads
        // below throw.
        LookupRequest data = (LookupRequest)getArguments().getSerializable("argValidationData");

        viewModel.accountNumber = data.accountNumber;
        // Each field change is announced, followed by 145, so the callback re-evaluates form
        // validity after each one.
        viewModel.notifyFieldChanged(668);
        viewModel.notifyFieldChanged(145);

        viewModel.lastFour = data.lastFour;
        viewModel.notifyFieldChanged(720);
        viewModel.notifyFieldChanged(145);

        viewModel.useAccountNumber = true;

        return b.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        viewModel.removeOnPropertyChangedCallback(responseListener);
        viewModel.addOnPropertyChangedCallback(responseListener);
    }

    @Override
    public final void onStop() {
        viewModel.removeOnPropertyChangedCallback(responseListener);
        super.onStop();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ScreenTracker.trackFragmentScreen(this, AccountLookupScreen.ForgotUsernameConfirmAccountFragment);

        // Re-applies title and Continue state on every resume from the form's current validity.
        if (listener != null) {
            listener.setTitle(getString(2132018240));
            listener.setContinueEnabled(viewModel.isFormValid());
        }
    }
}
