/*
 * Lets the user choose two security questions, answer them and submit the registration.
 * createViewModel builds a RegistrationFormState2 with the transfer, account and formatter
 * services and an empty extras list. onCreate attaches the serialized "argRegistrationData",
 * registers a property callback that pushes validity and redraws the two question wrappers, and
 * starts loading the question list. Picks made on the selection screen come back through
 * onActivityResult and update selectedIndex or omittedIndex. submit either copies the questions
 * and answers into the registration data and calls register, or, when the form is incomplete, sets
 * per-field errors.
 */
package com.draratix.mobile.ui.unauthenticated.registration;

import tracking.ScreenTracker;

import app.config.AccountLookupScreen;
import app.config.AutoPayStatusHandler;

import app.registration.ActionClickListener;
import app.registration.RegistrationFormState2;
import signup.RegistrationStep;
import app.registration.SettingsBooleanCallback;
import app.registration.SecurityQuestionClickListener;
import signup.SecurityQuestionsCallback;

import app.ui.BaseFragment2;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import handlers.ResultHandler;

import dialogs.DetailsPresenter;

import model.ScreenModel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import databinding.RegistrationSecurityQuestionBinding;

import com.draratix.mobile.DraratixMobileApplication;
import com.draratix.mobile.ui.common.container.DraratixButtonInputWrapper;
import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.material.textfield.TextInputEditText;

import service.AccountService;
import service.Formatter;
import service.TransferService;

import data.LandingAuthEffect;

import java.util.ArrayList;

public class SecurityQuestionFragment extends BaseFragment2 implements RegistrationStep {
    public interface SecurityQuestionListener {
        void onValidityChanged(boolean isValid);
        void onNextStep();
    }

    public SecurityQuestionListener listener;
    /**
     * The wrapper and field references are captured in onCreateView; the property callback and
     * onActivityResult use them, so those need the view to exist.
     */
    public DraratixButtonInputWrapper questionOneWrapper;
    public DraratixButtonInputWrapper questionTwoWrapper;
    public TextInputEditText questionOneField;
    public TextInputEditText questionTwoField;
    public Observable.OnPropertyChangedCallback resultListener;
    public DetailsPresenter progressDialog;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof SecurityQuestionListener) {
            this.listener = (SecurityQuestionListener) context;
        } else if(this.getParentFragment() instanceof SecurityQuestionListener) {
            this.listener = (SecurityQuestionListener)this.getParentFragment();
        } else {
            throw new RuntimeException(context.toString()+" must implement InteractionListener");
        }
    }

    @Override
    public final ScreenModel createViewModel() {
        TransferService validator = DraratixMobileApplication.serviceLocator().getPaymentStore();
        AccountService presenter = DraratixMobileApplication.serviceLocator().getAccountService();
        Formatter resources = DraratixMobileApplication.serviceLocator().getFormatter();
        RegistrationFormState2 state = new RegistrationFormState2();
        state.transferService = validator;
        state.resources = resources;
        state.accountService = presenter;
        state.extras = new ArrayList<>();
        return state;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LandingAuthEffect registrationData = (LandingAuthEffect) this.getArguments().getSerializable("argRegistrationData");
        RegistrationFormState2 dataBinding = (RegistrationFormState2) viewModel;
        dataBinding.registrationData = registrationData;
        this.getArguments().getBoolean("isCommercial");
        this.requireArguments();

        this.resultListener = new Observable.OnPropertyChangedCallback() {
            @Override
            public final void onPropertyChanged(Observable observable, int fieldId) {
                // The callback returns early while the fragment is detached or hidden, or while
                // its view is missing, not attached to a window or not visible, so the host and
                // the wrappers are only updated while the step is on screen.
                if(!SecurityQuestionFragment.this.isAdded() || SecurityQuestionFragment.this.isHidden())
                    return;
                {
                    View view = SecurityQuestionFragment.this.getView();
                    if (view == null
                            || view.getWindowToken() == null
                            || SecurityQuestionFragment.this.getView().getVisibility() != View.VISIBLE)
                        return;
                }
                switch(fieldId) {
                    // Property 145 pushes isFormComplete() to the host.
                    case 145: {
                        if(SecurityQuestionFragment.this.listener != null)
                            SecurityQuestionFragment.this.listener.onValidityChanged(((RegistrationFormState2)viewModel).isFormComplete());
                        return;
                    }
                    // Property 676 marks the question-two wrapper as touched and redraws it.
                    case 676: {
                        SecurityQuestionFragment.this.questionTwoWrapper.touched = true;
                        SecurityQuestionFragment.this.questionTwoWrapper.invalidate();
                        return;
                    }
                    // Properties 311 and 675 both mark and redraw the question-one wrapper; as the
                    // last case, it needs no return.
                    case 311:
                    case 675: {
                        SecurityQuestionFragment.this.questionOneWrapper.touched = true;
                        SecurityQuestionFragment.this.questionOneWrapper.invalidate();
                    }
                }
            }
        };
        ((RegistrationFormState2)viewModel).addOnPropertyChangedCallback(resultListener);
        RegistrationFormState2 state = (RegistrationFormState2) viewModel;
        SecurityQuestionsCallback questionsCallback = new SecurityQuestionsCallback(state);
        // The question list is requested once per fragment creation; SecurityQuestionsCallback
        // receives the state so it can fill it when the reply arrives.
        state.transferService.getSecurityQuestions(questionsCallback);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RegistrationSecurityQuestionBinding binding = DataBindingUtil.inflate(inflater, 2131558544, container, false, null);

        RegistrationFormState2 dataBinding = (RegistrationFormState2)this.viewModel;
        binding.setViewModel(dataBinding);

        questionOneWrapper = binding.questionOneWrapper;
        questionTwoWrapper = binding.questionTwoWrapper;
        questionOneField = binding.questionOneField;
        questionTwoField = binding.questionTwoField;

        binding.questionOneWrapper.setOnClickListener(new ActionClickListener(this, 0));
        binding.questionTwoWrapper.setOnClickListener(new SecurityQuestionClickListener(this));

        progressDialog = new DetailsPresenter(this.requireActivity());
        // Sends the current completeness once, before any property change has fired.
        if (listener != null)
            listener.onValidityChanged(dataBinding.isFormComplete());
        return binding.root;
    }

    @Override
    public final void onDestroy() {
        ((RegistrationFormState2)this.viewModel).removeOnPropertyChangedCallback(resultListener);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ScreenTracker.trackScreen(this, AccountLookupScreen.RegistrationSecurityQuestionFragment);
    }

    @Override
    public final void submit() {
        // A complete form is submitted; an incomplete one only gets its error messages refreshed
        // and shows no progress dialog.
        if(((RegistrationFormState2)viewModel).isFormComplete()) {
            AutoPayStatusHandler.hideKeyboard(requireActivity());
            progressDialog.show();
            RegistrationFormState2 state = (RegistrationFormState2)viewModel;
            // ResultHandler with code 1 and this fragment receives the register outcome through
            // SettingsBooleanCallback.
            ResultHandler resultHandler = new ResultHandler(1, this);
            if (state.isFormComplete()) {
                state.notifyFieldChanged(480);
                // question1 comes from getSelectedQuestion() and question2 from
                // getOmittedQuestion(), while answer1 is taken from firstName and answer2 from
                // ssnLast4.
                state.registrationData.question1 = state.getSelectedQuestion();
                state.registrationData.question2 = state.getOmittedQuestion();
                LandingAuthEffect data = state.registrationData;
                data.answer1 = state.firstName;
                data.answer2 = state.ssnLast4;
                SettingsBooleanCallback submitCallback = new SettingsBooleanCallback(state, resultHandler);
                state.transferService.register(data, submitCallback);
            }
        } else {
            // Both errors are reset and notified (73 and 76) and extras is emptied before the
            // checks, so an error from an earlier attempt goes away once its field is filled.
            RegistrationFormState2 state = (RegistrationFormState2)this.viewModel;
            state.firstNameError = null;
            state.notifyFieldChanged(73);
            state.ssnLast4Error = null;
            state.notifyFieldChanged(76);
            state.extras.clear();

            // Each error formats the same template resource with a field-specific resource; for
            // example, firstName "" with ssnLast4 "x" sets only firstNameError.
            if (TextUtils.isEmpty(state.firstName)) {
                state.firstNameError = String.format(
                        state.resources.formatInt(2132019248),
                        state.resources.formatInt(2132019266)
                );
                state.notifyFieldChanged(73);
            }

            if (TextUtils.isEmpty(state.ssnLast4)) {
                state.ssnLast4Error = String.format(
                        state.resources.formatInt(2132019248),
                        state.resources.formatInt(2132019267)
                );
                state.notifyFieldChanged(76);
            }

            // extras, cleared above, is passed on with the context and this class after the
            // checks.
            h0_2.e(requireContext(), this.getClass(), ((RegistrationFormState2)viewModel).extras);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 901: a question was picked in the selection screen
        if(resultCode == 901) {
            int idx = data.getIntExtra("selectedIndex", -1);
            if(idx < 0) return;
            RegistrationFormState2 state = (RegistrationFormState2) viewModel;
            switch(requestCode) {
                // Request 867 stores selectedIndex and fires 675, which redraws question one, then
                // empties a non-empty firstName so an answer to the old question is not submitted
                // with the new one.
                case 867:
                    state.selectedIndex = idx;
                    state.notifyFieldChanged(675);
                    questionTwoField.clearFocus();
                    if (!TextUtils.isEmpty(state.firstName)) {
                        state.setFirstName("");
                    }
                    break;
                // Request 921 does the same for omittedIndex: it fires 676, which redraws question
                // two, and empties ssnLast4.
                case 921:
                    state.omittedIndex = idx;
                    state.notifyFieldChanged(676);
                    questionOneField.clearFocus();
                    if (!TextUtils.isEmpty(state.ssnLast4)) {
                        state.setSsnLast4("");
                    }
                    break;
            }
        }
    }
}
