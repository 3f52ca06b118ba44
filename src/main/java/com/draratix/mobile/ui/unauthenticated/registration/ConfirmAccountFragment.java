/*
 * Collects the aptNo value for an account lookup and, on submit, asks the payment store to load a
 * move summary for that lookup, passing any result to the host. createViewModel builds an
 * AptNoState from the serialized "VALIDATIONDATA" argument plus the payment store and formatter.
 * onCreate subscribes to that state's property changes to push validity to the host, and
 * onCreateView binds the layout to the same state. submit validates, shows a progress dialog and
 * sends the request, and its callback either reports the account to the listener or shows an error
 * dialog.
 */
package com.draratix.mobile.ui.unauthenticated.registration;

import tracking.ScreenTracker;

import app.config.AccountLookupScreen;
import app.config.AutoPayStatusHandler;

import app.registration.AptNoState;
import signup.DoneActionListener;
import app.registration.FocusListener;
import signup.RegistrationStep;

import app.ui.BaseFragment2;

import app.ui.clicks.NavClickListener;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import dialogs.DetailsPresenter;

import app.devsettings.ErrorDialog;

import model.ScreenModel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import databinding.RegistrationConfirmAccountBinding;

import com.draratix.mobile.DraratixMobileApplication;

import callbacks.ValidationCallback;

import service.Formatter;
import service.ResultCallback;
import service.ServiceResult;
import service.TransferService;

import v4.LookupRequest;
import data.OneTimePaymentHandler;

public class ConfirmAccountFragment extends BaseFragment2 implements RegistrationStep {

    /**
     * Host contract: onValidityChanged gets the state's isValid() on each property 145
     * notification and once when the view is created, and onAccountConfirmed gets the original
     * LookupRequest together with a non-null lookup result.
     */
    public interface ConfirmAccountListener {
        void onValidityChanged(boolean isValid);
        void onAccountConfirmed(LookupRequest address, OneTimePaymentHandler accountData);
    }

    public ConfirmAccountListener listener;
    /**
     * Built in onCreateView, so submit and its callback depend on the view having been created
     * first.
     */
    public DetailsPresenter progressDialog;
    public FocusListener focusListener;
    /**
     * Held in a field so that onDestroy can unregister the same instance that onCreate registered.
     */
    public Observable.OnPropertyChangedCallback resultListener;

    /**
     * The activity is checked before the parent fragment, so if both implement the listener the
     * activity wins; if neither does, attaching throws.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof ConfirmAccountFragment.ConfirmAccountListener) {
            this.listener = (ConfirmAccountFragment.ConfirmAccountListener) context;
        } else if(this.getParentFragment() instanceof ConfirmAccountFragment.ConfirmAccountListener) {
            this.listener = (ConfirmAccountFragment.ConfirmAccountListener)this.getParentFragment();
        } else {
            throw new RuntimeException(context.toString()+" must implement InteractionListener");
        }
    }

    @Override
    public final ScreenModel createViewModel() {
        // The argument must be a LookupRequest or the cast throws; its accountIdentifier and
        // verificationValue are read again in submit.
        LookupRequest passed = (LookupRequest) this.getArguments().getSerializable("VALIDATIONDATA");
        TransferService validator = DraratixMobileApplication.serviceLocator().getPaymentStore();
        Formatter resources = DraratixMobileApplication.serviceLocator().getFormatter();
        AptNoState state = new AptNoState();
        state.session = validator;
        state.resources = resources;
        state.addressInfo = passed;
        return state;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when the fragment was created without an
        // arguments bundle.
        this.requireArguments();

        this.resultListener = new Observable.OnPropertyChangedCallback() {
            @Override
            public final void onPropertyChanged(Observable observable, int fieldId) {
                // Notifications that arrive while the fragment is detached are dropped, so the
                // host is never called for a fragment that is not added.
                if(!ConfirmAccountFragment.this.isAdded())
                    return;
                // Only property id 145 is forwarded; other ids, such as the 480 sent from submit,
                // are ignored here.
                if(fieldId == 145) {
                    if(ConfirmAccountFragment.this.listener != null)
                        ConfirmAccountFragment.this.listener.onValidityChanged(((AptNoState)viewModel).isValid());
                }
            }
        };
        ((AptNoState)this.viewModel).addOnPropertyChangedCallback(this.resultListener);
        this.focusListener = new FocusListener(this, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        RegistrationConfirmAccountBinding binding = DataBindingUtil.inflate(inflater, 2131558543, container, false, null);

        AptNoState dataBinding = (AptNoState)this.viewModel;
        binding.setViewModel((AptNoState) this.viewModel);

        binding.aptNoInput.setOnFocusChangeListener(this.focusListener);
        binding.aptNoInput.setOnEditorActionListener(new DoneActionListener(this));

        binding.helpLink.setOnClickListener(new NavClickListener(1, this));

        progressDialog = new DetailsPresenter(this.getActivity());
        // Sends the current validity once, so the host matches the state before any property
        // change fires.
        if (listener != null)
            listener.onValidityChanged(dataBinding.isValid());
        return binding.root;
    }

    @Override
    public final void onDestroy() {
        ((AptNoState)this.viewModel).removeOnPropertyChangedCallback(resultListener);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ScreenTracker.trackScreen(this, AccountLookupScreen.RegistrationConfirmAccountFragment);
    }

    @Override
    public final void submit() {
        // If the input is invalid, nothing happens: no keyboard change, no dialog and no request.
        if(((AptNoState)this.viewModel).isValid()) {
            AutoPayStatusHandler.hideKeyboard(getActivity());
            progressDialog.show();
            AptNoState dataBinding = (AptNoState)this.viewModel;
            ResultCallback<OneTimePaymentHandler> rc = new ResultCallback<OneTimePaymentHandler>() {
                @Override
                public final void onResult(ServiceResult<OneTimePaymentHandler> result) {
                    // The dialog is dismissed before the isAdded check, so it closes even when the
                    // fragment has gone away in the meantime.
                    progressDialog.dismiss();
                    if (!isAdded())
                        return;
                    // A service error and a null value both lead to the same error dialog under
                    // the tag "error_dialog"; only a non-null value reaches the listener.
                    if (result.error != null) {
                        ErrorDialog dialog = ErrorDialog.newInstance(getString(2132019455), getString(2132019454));
                        dialog.show(getChildFragmentManager(), "error_dialog");
                    } else {
                        OneTimePaymentHandler value = result.value;
                        if (value != null) {
                            listener.onAccountConfirmed(((AptNoState)viewModel).addressInfo, value);
                        } else {
                            ErrorDialog dialog = ErrorDialog.newInstance(getString(2132019455), getString(2132019454));
                            dialog.show(getChildFragmentManager(), "error_dialog");
                        }
                    }
                }
            };
            // Validation runs again right before sending, and the result is checked a second time;
            // if that check fails, the progress dialog shown above is dismissed and no request
            // goes out.
            dataBinding.validateAptNo();
            if (dataBinding.isValid()) {
                dataBinding.notifyFieldChanged(480);
                LookupRequest request = dataBinding.addressInfo;
                String accountIdentifier = request.accountIdentifier;
                String verificationValue = request.verificationValue;
                String aptNo = dataBinding.aptNo;
                ValidationCallback validationCallback = new ValidationCallback();
                validationCallback.model = dataBinding;
                validationCallback.callback = rc;
                // rc is not passed to the service directly: it travels inside the
                // ValidationCallback, which also holds the view model.
                dataBinding.session.loadMoveSummary(accountIdentifier, verificationValue, aptNo, validationCallback);
            } else {
                progressDialog.dismiss();
            }
        }
    }
}
