package com.draratix.mobile.ui.unauthenticated.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.draratix.mobile.DraratixMobileApplication;
import com.draratix.mobile.R;

import java.util.ArrayList;

import app.devsettings.ErrorDialog;
import app.registration.ResponseRouter;
import app.ui.ActivityHolder;
import data.LandingAuthEffect;
import data.OneTimePaymentHandler;
import databinding.LayoutBinding;
import model.ScreenModel;
import signup.RegistrationStep;
import v4.LookupRequest;

/**
 * The registration's host. It checks for maintenance first (ResponseRouter kind 0), then shows the
 * steps in the order their listeners call: the account check (RegistrationValidateAccountFragment);
 * when the phone has several accounts, the apartment-number check (ConfirmAccountFragment); when the
 * account check finds several accounts, the pick (MultipleAccountFragment); the security questions
 * (SecurityQuestionFragment), whose submit registers; then RegistrationConfirmationActivity. The
 * sticky button submits the step on screen.
 */
public class RegisterAccountActivity extends ActivityHolder implements
        RegistrationValidateAccountFragment.InteractionListener,
        ConfirmAccountFragment.ConfirmAccountListener,
        MultipleAccountFragment.MultipleAccountListener,
        SecurityQuestionFragment.SecurityQuestionListener {

    /** The request code this screen is opened with when a caller waits for its result. */
    public static final int INIT_MARKER = 0;

    public LayoutBinding rootBinding;

    /** What the account check was asked with; the security questions are sent with it. */
    private LookupRequest request;

    @Override
    public final ScreenModel createViewModel() {
        return new ScreenModel(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootBinding = LayoutBinding.inflate(getLayoutInflater());
        setContentView(rootBinding.getRoot());
        setupToolbar();
        setTitle(getString(R.string.registration_landing_title));
        setStickyButton(ButtonStyle.PRIMARY, getString(R.string.forgot_username_continue), null);
        if (savedInstanceState == null) {
            // A spinner until the maintenance check answers; ResponseRouter clears it.
            rootBinding.container.addView(new ProgressBar(this));
            DraratixMobileApplication.serviceLocator().getAccountService().loadAccountList(new ResponseRouter(0, this));
        }
    }

    /** No maintenance: the first step. */
    public void continueRegistration() {
        // The step requires its arguments (it reads none yet), so it gets an empty set.
        RegistrationValidateAccountFragment first = new RegistrationValidateAccountFragment();
        first.setArguments(new Bundle());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, first).commitAllowingStateLoss();
    }

    private Fragment step() {
        return getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private void show(Fragment fragment, Bundle args) {
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
    }

    @Override
    public void onStickyCTAClick(View view) {
        Fragment step = step();
        if (step instanceof RegistrationStep) {
            ((RegistrationStep) step).submit();
        } else if (step instanceof RegistrationValidateAccountFragment) {
            ((RegistrationValidateAccountFragment) step).submit();
        }
    }

    public void showErrorMessage(String message) {
        ErrorDialog.newInstance(getString(R.string.profile_error), message).show(getSupportFragmentManager(), "error_dialog");
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    // RegistrationValidateAccountFragment.InteractionListener

    @Override
    public void onBusyChanged(boolean isValid) {
        setStickyButtonEnabled(isValid);
    }

    /** The phone has several accounts: the apartment number tells which. */
    @Override
    public void onAccountLoaded(LookupRequest request) {
        this.request = request;
        // The apartment-number step checks the account again with the phone and the verification
        // code that the account check was asked with.
        request.accountIdentifier = request.phoneNumber;
        request.verificationValue = request.verificationCode;
        Bundle args = new Bundle();
        args.putSerializable("VALIDATIONDATA", request);
        show(new ConfirmAccountFragment(), args);
    }

    /** The account check answered with the account (or the accounts) found. */
    @Override
    public void onAccountFailed(LookupRequest request, OneTimePaymentHandler account) {
        onAccountConfirmed(request, account);
    }

    // ConfirmAccountFragment.ConfirmAccountListener and the shared validity

    @Override
    public void onValidityChanged(boolean isValid) {
        setStickyButtonEnabled(isValid);
    }

    @Override
    public void onAccountConfirmed(LookupRequest request, OneTimePaymentHandler account) {
        this.request = request;
        if (account.isMultipleAccount && account.accounts != null && account.accounts.size() > 1) {
            Bundle args = new Bundle();
            args.putSerializable("VALIDATED_ACCOUNT", account);
            args.putString("IDENTIFIER", request.verificationCode);
            show(new MultipleAccountFragment(), args);
        } else {
            onAccountSelected(account, account.accountNumber);
        }
    }

    // MultipleAccountFragment.MultipleAccountListener

    @Override
    public void onAccountSelected(OneTimePaymentHandler accountInfo, String selectedAccountNumber) {
        LandingAuthEffect data = new LandingAuthEffect();
        data.account.accountNumber = selectedAccountNumber;
        data.account.identifier = request != null ? request.verificationCode : null;
        data.account.phone = request != null ? request.phoneNumber : null;
        Bundle args = new Bundle();
        args.putSerializable("argRegistrationData", data);
        show(new SecurityQuestionFragment(), args);
    }

    // SecurityQuestionFragment.SecurityQuestionListener

    /** Registered: the done screen, with the account as the username it shows. */
    @Override
    public void onNextStep() {
        Fragment step = step();
        String username = null;
        if (step != null && step.getArguments() != null) {
            LandingAuthEffect data = (LandingAuthEffect) step.getArguments().getSerializable("argRegistrationData");
            username = data != null ? data.account.accountNumber : null;
        }
        startActivity(new Intent(this, RegistrationConfirmationActivity.class).putExtra("username", username));
        setResult(RESULT_OK);
        finish();
    }
}
