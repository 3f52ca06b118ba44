/*
 * Collects account-verification details during registration and submits them to look up the
 * account. The fragment binds a RegistrationFormState view model, attaches focus, editor-action
 * and touch listeners to the input fields, and keeps its host informed through
 * InteractionListener. The host is resolved in onAttach, and validity is reported to it when the
 * view is built and whenever the form notifies property 145. The property callback is added in
 * onCreateView and removed in onDestroyView, so it is live only while a view exists. submit
 * validates the form and, depending on the form's mode, sends either a phone-based or a
 * zip-and-pin-based request, with RegistrationResultCallback handling the reply.
 */
package com.draratix.mobile.ui.unauthenticated.registration;

import tracking.ScreenTracker;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import dialogs.DetailsPresenter;
import model.ScreenModel;

import app.config.AccountLookupScreen;
import app.config.FieldTouchListener;
import app.config.ProgressHelper;
import app.config.PhoneNumberWatcher;

import app.registration.AccountNumberFocusListener;
import app.registration.ClickDispatcher;
import app.registration.EditorActionListener;
import app.registration.PhoneFocusListener;
import app.registration.PinFocusListener;
import app.registration.RegistrationFormState;
import app.registration.RegistrationResultCallback;
import app.registration.RegistrationView;
import app.registration.ResponseDispatcher;
import app.registration.SsnLast4FocusListener;
import app.registration.TouchActionListener;
import app.registration.ZipCodeFocusListener;

import app.ui.BaseFragment2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.bindings.RegistrationValidateAccountBinding;

import com.draratix.mobile.DraratixMobileApplication;
import com.draratix.mobile.ui.common.ModalActivity;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import service.Formatter;
import service.TransferService;

import ui.moving.ChainedResponseListener;

import data.OneTimePaymentHandler;
import v4.LookupRequest;

public class RegistrationValidateAccountFragment extends BaseFragment2 implements RegistrationView {
  /**
   * The focus listeners are built once in onCreate and attached again to the new field views each
   * time onCreateView runs, so they outlive any single view.
   */
  public AccountNumberFocusListener lastFieldFocusListener;
  public PhoneFocusListener textFocusListener;
  public SsnLast4FocusListener passwordFocusListener;
  public PinFocusListener firstInputFocusListener;
  public ZipCodeFocusListener secondInputFocusListener;
  public TextInputEditText firstInput;
  public TextInputEditText secondInput;
  public InteractionListener interactionListener;
  /**
   * The same instance is both added and removed, so the removal in onDestroyView matches the
   * registration made in onCreateView.
   */
  public Observable.OnPropertyChangedCallback resultListener;
  /**
   * Rebuilt in each onCreateView with the current activity, and shown by submit while a request is
   * in flight.
   */
  public DetailsPresenter loadingDialog;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The host activity is checked before the parent fragment, so when both implement the
    // interface the activity is used; if neither does, attaching fails with a RuntimeException.
    if (context instanceof InteractionListener) {
      interactionListener = (InteractionListener) context;
    } else if (getParentFragment() instanceof InteractionListener) {
      interactionListener = (InteractionListener) getParentFragment();
    } else {
      throw new RuntimeException(context.toString() + " must implement InteractionListener");
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Throws IllegalStateException when the fragment was created without an arguments bundle, so
    // callers must always supply one.
    requireArguments();

    resultListener = new Observable.OnPropertyChangedCallback() {
      @Override
      public final void onPropertyChanged(Observable sender, int fieldId) {
        // Changes can arrive after the fragment is detached, and the fields and host are not
        // touched then.
        if (!isAdded()) {
          return;
        }
        // Property 145 forwards the form's current isValid() result to the host as the
        // onBusyChanged argument; property 13 empties both inputs and clears the tax-id and zip
        // errors, so no error text is left next to blank fields.
        if (fieldId == 145) {
          if (interactionListener != null) {
            RegistrationFormState state = (RegistrationFormState) viewModel;
            interactionListener.onBusyChanged(state.isValid());
          }
        } else if (fieldId == 13) {
          firstInput.setText("");
          secondInput.setText("");
          ((RegistrationFormState) viewModel).setTaxIdError(null);
          ((RegistrationFormState) viewModel).setZipError(null);
        }
      }
    };

    textFocusListener = new PhoneFocusListener(this);
    passwordFocusListener = new SsnLast4FocusListener(this);
    lastFieldFocusListener = new AccountNumberFocusListener(this);
    secondInputFocusListener = new ZipCodeFocusListener(this);
    firstInputFocusListener = new PinFocusListener(this);
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    RegistrationValidateAccountBinding bindings =
        (RegistrationValidateAccountBinding) DataBindingUtil.inflate(
            inflater, 2131558546, container, false, null);
    bindings.setViewModel((RegistrationFormState) viewModel);
    // Added with each view, as onDestroyView removes it, so a view back from the back stack still
    // forwards validity changes and field resets.
    ((RegistrationFormState) viewModel).addOnPropertyChangedCallback(resultListener);

    firstInput = bindings.firstInput;
    secondInput = bindings.secondInput;

    bindings.validateHelp.setOnClickListener(
        new ClickDispatcher(0, this));

    firstInput.setOnFocusChangeListener(firstInputFocusListener);
    secondInput.setOnFocusChangeListener(secondInputFocusListener);

    TextInputEditText textField = bindings.text;
    textField.addTextChangedListener(new PhoneNumberWatcher());
    textField.setOnFocusChangeListener(textFocusListener);

    TextInputEditText passwordField = bindings.lastFourSsn;
    passwordField.setOnFocusChangeListener(passwordFocusListener);
    passwordField.setOnEditorActionListener(new EditorActionListener(this));

    TextInputEditText lastField = bindings.lastField;
    lastField.setOnFocusChangeListener(lastFieldFocusListener);
    TouchActionListener touchAction = new TouchActionListener(this);
    FieldTouchListener touchListener = new FieldTouchListener();
    touchListener.editText = lastField;
    touchListener.action = touchAction;
    lastField.setOnTouchListener(touchListener);

    loadingDialog = new DetailsPresenter(getActivity());

    // Validity is reported once at build time, because the callback only fires on later changes
    // and the host would otherwise keep its earlier state.
    if (interactionListener != null) {
      RegistrationFormState state = (RegistrationFormState) viewModel;
      interactionListener.onBusyChanged(state.isValid());
    }

    return bindings.root;
  }

  /**
   * The callback is removed before super so the form stops calling into a view that is being torn
   * down.
   */
  @Override
  public final void onDestroyView() {
    ((RegistrationFormState) viewModel).removeOnPropertyChangedCallback(resultListener);
    super.onDestroyView();
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Runs on every resume, so returning to this screen records it again.
    ScreenTracker.track(this, AccountLookupScreen.RegistrationValidateAccountFragment);
  }

  @Override
  public final void submit() {
    // Only a form that is already valid starts a request; progress is shown first, then
    // validateAll runs and isValid is checked again before anything is sent.
    if (((RegistrationFormState) viewModel).isValid()) {
      FragmentActivity context = getActivity();
      ProgressHelper.show(context);
      loadingDialog.show();
      RegistrationFormState form = (RegistrationFormState) viewModel;
      RegistrationResultCallback response = new RegistrationResultCallback(this);
      form.validateAll();
      if (form.isValid()) {
        form.notifyChange(480);
        // Uses lastFour when it is set and falls back to mobileNumber when lastFour is null.
        String identity = form.lastFour != null ? form.lastFour : form.mobileNumber;
        // Mode 0, the value createViewModel sets, sends the phone number; any other mode sends the
        // account number, zip and pin.
        if (form.mode == 0) {
          TransferService service = form.session;
          // stripSeparators keeps only dialable characters, so "(555) 123-4567" becomes
          // "5551234567".
          String phone = PhoneNumberUtils.stripSeparators(form.phone);
          ChainedResponseListener pin = new ChainedResponseListener(form, response, 1);
          service.loadMoveSummary(phone, identity, form.mobileNumber, pin);
        } else {
          TransferService service = form.session;
          String account = form.mobileNumber;
          String zip = form.zipCode;
          String pin = form.pin;
          ResponseDispatcher summary = new ResponseDispatcher(form, response, 0);
          service.loadMoveHistory(account, zip, pin, summary);
        }
      }
    } else {
      ((RegistrationFormState) viewModel).validateAll();
      // For an invalid form, validateAll has just run, and then the context, this class and the
      // form's messages list are passed to h0_2.e.
      com.google.android.gms.internal.measurement.h0_2.e(
          getContext(), getClass(), ((RegistrationFormState) viewModel).messages);
    }
  }

  public final void showHelpModal() {
    // Opens a modal screen with its title and body passed as resolved strings under modalTitle and
    // modalBody, and its image passed as a resource id under modalImage.
    Intent i = new Intent(getActivity(), ModalActivity.class);
    i.putExtra("modalTitle", getString(2132017340));
    i.putExtra("modalBody", getString(2132017339));
    i.putExtra("modalImage", 2131231566);
    startActivity(i);
  }

  @Override
  public final ScreenModel createViewModel() {
    TransferService service =
        DraratixMobileApplication.serviceLocator().getPaymentStore();
    Formatter resources = DraratixMobileApplication.serviceLocator()
        .getFormatter();
    RegistrationFormState state = new RegistrationFormState();
    // Starting at mode 0 sends submit down the phone path unless the mode is changed later; pin
    // and zip start as empty strings rather than null, and messages starts as an empty list.
    state.mode = 0;
    state.attempts = 0;
    state.pin = "";
    state.zipCode = "";
    state.session = service;
    state.resources = resources;
    state.messages = new ArrayList<>();
    return state;
  }

  /**
   * Callbacks the host must provide: onBusyChanged receives the form's validity from this
   * fragment, and the other two take a LookupRequest, with the failure case also taking a
   * OneTimePaymentHandler.
   */
  public interface InteractionListener {
    void onBusyChanged(boolean isBusy);

    void onAccountLoaded(LookupRequest request);

    void onAccountFailed(LookupRequest request, OneTimePaymentHandler account);
  }
}
