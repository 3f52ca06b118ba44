/*
 * Finds a customer account from a phone number plus either the last four digits or a code sent to
 * the phone, then returns the chosen account to the caller as an activity result. The view model
 * holds form values, errors, attempt count and results. A property-change callback maps numbered
 * properties to each stage of the flow, relabelling and enabling the sticky button. Each
 * sticky-button press picks the next step from model state: return a selected account, request a
 * phone-only lookup, send a code, or validate the form and call the lookup service. Replies come
 * back through listener and callback objects that are given this activity.
 */
package com.draratix.mobile.ui.unauthenticated.forgot_username;

import tracking.ScreenTracker;

import app.ui.ActivityHolder;
import app.ui.AccountResponseCallback;

import app.accountlookup.AccountLookupDateListener;
import app.accountlookup.AccountLookupPhoneFocusListener;
import app.accountlookup.AccountLookupPinFocusListener;
import app.accountlookup.AccountLookupResultCallback;
import app.accountlookup.AccountLookupViewModel;

import app.config.AccountLookupScreen;
import app.config.AnalyticsEvent;
import app.config.AutoPayStatusHandler;
import app.config.PhoneNumberWatcher;

import app.background.Analytics;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import accountlist.AccountLookupAdapter;
import accountlist.AccountLookupItemViewModel;

import dialogs.DetailsPresenter;

import bindings.AccountLookupBinding;
import bindings.AccountLookupFormBinding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draratix.mobile.DraratixMobileApplication;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import service.AccountService;
import service.Formatter;

import model.ScreenModel;

public class AccountLookupActivity extends ActivityHolder implements AccountLookupAdapter.AccountSelectListener {

    public static final int NO_REQUEST_CODE = 0;
    public AccountLookupBinding binding;
    public AccountLookupAdapter adapter;
    public DetailsPresenter progressDialog;

    public boolean isLoading = false;

    @Override
    public final ScreenModel createViewModel() {
        // Starts the model with empty result, item and error lists and zero attempts, and prefills
        // the phone number from the optional argPhoneNumber extra; without the extra it stays an
        // empty string.
        AccountService accountService = DraratixMobileApplication.serviceLocator().getAccountService();
        Formatter formatter = DraratixMobileApplication.serviceLocator().getFormatter();

        AccountLookupViewModel viewModel = new AccountLookupViewModel();
        viewModel.accountResults = new ArrayList<>();
        viewModel.accountItems = new ArrayList<>();
        viewModel.errors = new ArrayList<>();
        viewModel.attemptCount = 0;
        viewModel.lookupService = accountService;
        viewModel.resourceProvider = formatter;

        String phoneNumber = "";
        if(this.getIntent().hasExtra("argPhoneNumber")) {
            phoneNumber = this.getIntent().getStringExtra("argPhoneNumber");
        }

        viewModel.phoneNumber = phoneNumber;
        // Announces properties 668, 145 and 147 after the prefill; only observers already
        // registered on the model receive these.
        viewModel.notifyFieldChanged(668);
        viewModel.notifyFieldChanged(145);
        viewModel.notifyFieldChanged(147);

        return viewModel;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558444);

        LayoutInflater inflater = getLayoutInflater();
        // Inflated straight into the layout's content container with attachToParent true, so the
        // form needs no separate addView.
        ViewGroup container = findViewById(2131362206);
        AccountLookupFormBinding binding = DataBindingUtil.inflate(inflater, 2131558503, container, true);
        binding.setViewModel((AccountLookupViewModel) viewModel);

        setupToolbar();

        // The adapter starts on the model's accountItems list; property 503 later re-points it at
        // whatever list the model then holds.
        this.adapter = new AccountLookupAdapter(((AccountLookupViewModel) viewModel).accountItems, this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        binding.accountList.setLayoutManager(layoutManager);
        binding.accountList.setAdapter(adapter);

        TextInputEditText phoneNumberView = binding.phoneNumberInput;
        // The watcher formats input as it is typed, so the stored number may contain separators;
        // every length check strips them first.
        phoneNumberView.addTextChangedListener(new PhoneNumberWatcher());
        phoneNumberView.setOnFocusChangeListener(new AccountLookupPhoneFocusListener(this));

        AccountLookupPinFocusListener accountLookupPinFocusListener = new AccountLookupPinFocusListener(this);
        binding.lastFourInput.setOnFocusChangeListener(accountLookupPinFocusListener);

        this.progressDialog = new DetailsPresenter(this);
        setStickyButton(ButtonStyle.PRIMARY, getString(2132017327), null);
        // Stays disabled until the property callback finds the current stage's input valid.
        setStickyButtonEnabled(false);

        // 145 rechecks phone and last four; 447 and 895 relabel the button, then check phone and
        // last four or the PIN respectively; 731 needs a selected account; 147 needs ten digits;
        // 503 loads results.
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {

            @Override
            public final void onPropertyChanged(Observable sender, int propertyId) {
                AccountLookupViewModel model = (AccountLookupViewModel) viewModel;

                if(propertyId == 145) {
                    setStickyButtonEnabled(model.isPhoneAndLastFourValid());
                } else if(propertyId == 447){

                    setStickyButton(ButtonStyle.PRIMARY, getString(2132018240), null);
                    setStickyButtonEnabled(model.isPhoneAndLastFourValid());

                } else if(propertyId == 731) {
                    setStickyButtonEnabled(model.selectedAccount != null);
                } else if (propertyId == 895) {
                    setStickyButton(ButtonStyle.PRIMARY, getString(2132018240), null);

                    setStickyButtonEnabled(model.isPinValid());

                } else if (propertyId == 147) {

                    // Example: "(555) 123-4567" strips to "5551234567", length 10, so the button
                    // enables; a null number disables it.
                    setStickyButtonEnabled(model.phoneNumber != null
                            && PhoneNumberUtils.stripSeparators(model.phoneNumber).length() == 10);

                } else if(propertyId == 503){
                    // Re-assigned so the adapter shows the list the model holds now, even if it is
                    // a different object from the one passed at construction.
                    adapter.items = model.accountItems;
                    adapter.refresh();
                    setStickyButton(ButtonStyle.PRIMARY, getString(2132017330), null);

                    // it wont be available until the user selects one
                    setStickyButtonEnabled(false);
                }
            }
        };

        ((AccountLookupViewModel) viewModel).addOnPropertyChangedCallback(callback);

        setTitle(getString(2132017334));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Recorded on every resume, so coming back to this screen is tracked again.
        ScreenTracker.trackActivityScreen(this, AccountLookupScreen.AccountLookupFormFragment);
    }

    @Override
    public void onStickyCTAClick(View view) {
        AccountLookupViewModel model = (AccountLookupViewModel) viewModel;

        // Once results exist, any press returns the selected account and finishes; the button is
        // enabled at this stage only after property 731 reports a non-null selection.
        if(model.accountResults != null && model.accountResults.size() > 0) {
            // return results to the calling activity
            returnResult(model.selectedAccount);
            return;
        }

        // After exactly one attempt, and while no valid PIN is entered, the press starts a
        // phone-only lookup instead of validating the form.
        if(model.attemptCount == 1 && !model.isPinValid()) {
            Analytics.logEvent(AnalyticsEvent.send_code_validated);

            requestAccountLookup();

        } else if(model.isPinValid()){
            Analytics.logEvent(AnalyticsEvent.send_code_cta);

            // The dialog stays up until AccountLookupResultCallback handles the reply; the number
            // is sent with separators stripped, along with the PIN.
            progressDialog.show();
            AccountLookupResultCallback resultCallback = new AccountLookupResultCallback(this);
            if (model.isPinValid()) {
                String phoneNumber = PhoneNumberUtils.stripSeparators(model.phoneNumber);
                model.lookupService.sendCode(phoneNumber, model.pinCode, resultCallback);
            }
        }
        else {

            AutoPayStatusHandler.handle(this);

            progressDialog.show();
            AccountLookupDateListener dateListener = new AccountLookupDateListener(this);
            // Clears the error list and sets each field error to null, so only problems found in
            // this press are shown.
            model.errors.clear();
            model.addPhoneError(null);
            model.addLastFourError(null);

            Formatter formatter = model.resourceProvider;
            // An empty phone gets a required-field message; a non-empty phone whose stripped
            // length is not exactly ten gets a format message.
            if (TextUtils.isEmpty(model.phoneNumber)) {
                model.addPhoneError(String.format(formatter.formatInt(2132019248), formatter.formatInt(2132019169)));
            } else if (model.phoneNumber != null && PhoneNumberUtils.stripSeparators(model.phoneNumber).length() != 10) {
                model.addPhoneError(formatter.formatInt(2132018201));
            }

            // Same pattern for last four: an empty value is required, and any length other than
            // exactly four characters is a format error.
            if (TextUtils.isEmpty(model.lastFourDigits)) {
                model.addLastFourError(String.format(formatter.formatInt(2132019248), formatter.formatInt(2132019265)));
            } else if (model.lastFourDigits != null && model.lastFourDigits.length() != 4) {
                model.addLastFourError(formatter.formatInt(2132018203));
            }

            // The service is called only when both fields pass; otherwise the dialog shown above
            // is dismissed here because no request is sent.
            if (model.isPhoneAndLastFourValid()) {
                String phoneNumber = PhoneNumberUtils.stripSeparators(model.phoneNumber);
                model.lookupService.lookupByPhoneAndLastFour(phoneNumber, model.lastFourDigits, dateListener);
            } else {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public final void onAccountSelected(int position, AccountLookupItemViewModel accountLookupItemViewModel) {
        Analytics.logEvent(AnalyticsEvent.account_selected_cta);
        AccountLookupViewModel model = (AccountLookupViewModel) viewModel;
        model.selectedAccount = TextUtils.isEmpty(accountLookupItemViewModel.account.accountNumber) ? accountLookupItemViewModel.account.accountId : accountLookupItemViewModel.account.accountNumber;
        model.notifyFieldChanged(731);
        adapter.selectAccount(position);
    }

    /**
     * Sends a phone-only lookup when the stripped number has exactly ten digits and hands the
     * reply to AccountResponseCallback; otherwise it dismisses the dialog it just showed.
     */
    public final void requestAccountLookup() {
        progressDialog.show();
        AccountLookupViewModel model = (AccountLookupViewModel) viewModel;
        AccountResponseCallback responseCallback = new AccountResponseCallback(1, this);
        if (model.phoneNumber != null && PhoneNumberUtils.stripSeparators(model.phoneNumber).length() == 10) {
            String phoneNumber = PhoneNumberUtils.stripSeparators(model.phoneNumber);
            model.lookupService.lookupByPhone(phoneNumber, responseCallback);
        } else {
            progressDialog.dismiss();
        }
    }

    /**
     * Returns the stripped phone number and the given account under resultPhoneNumber and
     * resultAccountNumber with RESULT_OK, then closes this screen.
     */
    public final void returnResult(String accountNumber) {
        Intent data = new Intent();
        data.putExtra("resultPhoneNumber", PhoneNumberUtils.stripSeparators(((AccountLookupViewModel) viewModel).phoneNumber));
        data.putExtra("resultAccountNumber", accountNumber);
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
