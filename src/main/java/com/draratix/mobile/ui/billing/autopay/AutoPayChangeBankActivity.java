/*
 * Collects a new bank account for an enrolled account's AutoPay. createViewModel keeps the Account
 * passed in the intent and builds the form model from its details. The sticky button stays
 * disabled until the form reports it can be submitted. The button press validates the form and
 * sends an AutoPayInfo holding only the new bank account. The reply goes through
 * AutoPayBankChangeForwarder to AutoPayBankChangeCallback, which receives this activity.
 */
package com.draratix.mobile.ui.billing.autopay;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import app.ui.ActivityHolder;
import app.ui.clicks.AutoPayBankChangeCallback;
import app.ui.clicks.AutoPayBankChangeForwarder;
import app.ui.clicks.AutoPayBankFormModel;

import binding.ActivityAutoPayChangeBankBindingImpl;

import com.draratix.mobile.R;

import dialogs.DetailsPresenter;

import model.ScreenModel;

import v4.Account;
import v4.AutoPayInfo;
import v4.BankAccount;

/**
 * The new bank account of an enrolled account's AutoPay (argAccountDetails, started for 757);
 * RESULT_OK once the back end has it.
 */
public class AutoPayChangeBankActivity extends ActivityHolder {
    /** The index the help rows' listeners read before they open their modal. */
    public static final int DEFAULT_INDEX = 0;
    public DetailsPresenter progressDialog;
    private Account account;

    @Override
    public ScreenModel createViewModel() {
        // The account is kept in a field because the form model needs its details, and the button
        // press later needs its number and holder name.
        account = (Account) getIntent().getSerializableExtra("argAccountDetails");
        return new AutoPayBankFormModel(account.details);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dpl_base);
        ActivityAutoPayChangeBankBindingImpl binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.activity_auto_pay_change_bank, (ViewGroup) findViewById(R.id.container), true, null);
        AutoPayBankFormModel model = (AutoPayBankFormModel) viewModel;
        binding.setModel(model);
        setupToolbar();
        setTitle(getString(R.string.autopay_change_bank));
        progressDialog = new DetailsPresenter(this);
        setStickyButton(ButtonStyle.PRIMARY, getString(R.string.autopay_update_bank), null);
        // Starts disabled; only a change to property 922 re-evaluates isSubmittable().
        setStickyButtonEnabled(false);
        model.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (propertyId == 922) {
                    setStickyButtonEnabled(model.isSubmittable());
                }
            }
        });
    }

    @Override
    public void onStickyCTAClick(View view) {
        AutoPayBankFormModel model = (AutoPayBankFormModel) viewModel;
        // validate() runs before the check, so the check sees the validated form.
        model.validate();
        if (!model.isSubmittable()) {
            return;
        }
        progressDialog.show();
        AutoPayInfo info = new AutoPayInfo();
        BankAccount bank = new BankAccount();
        // The name on the account is the holder's name from the account details, not a form field;
        // accountType is set to checking.
        bank.nameOnAccount = account.details.name;
        bank.institution = model.bankName;
        bank.accountType = "checking";
        bank.routingNumber = model.routingNumber;
        bank.accountNumber = model.accountNumber;
        info.bankAccount = bank;
        model.settingsService.loadSettingValue(account.accountNumber, info,
                new AutoPayBankChangeForwarder(new AutoPayBankChangeCallback(this)));
    }
}
