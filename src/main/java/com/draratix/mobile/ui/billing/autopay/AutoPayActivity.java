/*
 * Runs AutoPay for one account. load() fetches the account's details and, for an enrolled account,
 * its current AutoPay info into the model. The sticky button stays hidden until loading ends.
 * After that, refreshButton() shows Enroll or Save, driven by property changes on the model and by
 * results from the settings, bank-change and unenroll screens. submit() and the unenroll result
 * each send one request, and every one of these ends in done(). done() closes the progress dialog
 * and then either shows an error or finishes with a status. The model's loaded and saving flags,
 * together with settingsChanged, are the state that gates the button.
 */
package com.draratix.mobile.ui.billing.autopay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import app.config.ErrorMessages;
import app.devsettings.ErrorDialog;
import app.ui.ActivityHolder;
import app.ui.clicks.AutoPayHelpClickListener;
import app.ui.clicks.AutoPaySettingsClickListener;
import app.ui.clicks.AutoPayViewModel;

import binding.ActivityAutoPayBindingImpl;

import com.draratix.mobile.DraratixMobileApplication;
import com.draratix.mobile.R;

import dialogs.DetailsPresenter;

import model.ScreenModel;

import service.ResultCallback;
import service.ServiceResult;

import v4.AutoPayInfo;
import v4.AutoPayResult;
import v4.BankAccount;

/**
 * The AutoPay screen of the selected account (started for a result, 755): an unenrolled account
 * enrolls with its bank details; an enrolled one shows its bank account and opens the settings
 * (756), the bank change (757) or the unenroll reasons (758). The result carries autoPayStatus:
 * "enrolled", "settings_changed" or "unenrolled".
 */
public class AutoPayActivity extends ActivityHolder {
    /** The marker the AutoPay listeners read before they act on the screen. */
    public static final int INIT_MARKER = 0;

    /** Hears the result of an AutoPay request (ResultCallbackWrapper hands it on unchanged). */
    public interface ResultListener {
        void onResult(ServiceResult result);
    }

    public static final int DEFAULT_INDEX = 0;
    private static final int REQUEST_UNENROLL = 758;

    public DetailsPresenter progressDialog;
    public ActivityAutoPayBindingImpl binding;
    /**
     * Turns true only when the settings screen returns a result. It then makes the enrolled Save
     * button primary, and nothing in this class resets it.
     */
    private boolean settingsChanged;

    @Override
    public ScreenModel createViewModel() {
        return new AutoPayViewModel();
    }

    /**
     * Every method here reaches the model through this cast of the inherited viewModel field.
     */
    private AutoPayViewModel model() {
        return (AutoPayViewModel) viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dpl_base);
        // The screen layout is inflated into dpl_base's container and attached at once, so binding
        // and its buttons are usable right after this call.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_auto_pay,
                (ViewGroup) findViewById(R.id.container), true, null);
        binding.setViewModel(model());
        setupToolbar();
        setTitle(getString(R.string.autopay_title));
        progressDialog = new DetailsPresenter(this);
        binding.routingHelpButton.setOnClickListener(new AutoPayHelpClickListener(this));
        binding.settingsButton.setOnClickListener(new AutoPaySettingsClickListener(this));
        // The bank-change screen gets the whole account under argAccountDetails. Its result
        // reloads this screen rather than editing the model.
        binding.changeBankButton.setOnClickListener(v -> startActivityForResult(
                new Intent(this, AutoPayChangeBankActivity.class).putExtra("argAccountDetails", model().account), 757));
        binding.unenrollButton.setOnClickListener(v ->
                startActivityForResult(new Intent(this, UnenrollAutoPayActivity.class), REQUEST_UNENROLL));
        // Only the two property ids below trigger refreshButton; other model changes leave the
        // sticky button as it is.
        model().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (propertyId == 922 || propertyId == 480) {
                    refreshButton();
                }
            }
        });
        // Keeps the sticky button hidden until load() ends and a property change calls
        // refreshButton.
        setStickyButton(ButtonStyle.NONE, null, null);
        load();
    }

    /** Loads the account's details, then its AutoPay enrollment when it has one. */
    private void load() {
        AutoPayViewModel model = model();
        model.setSaving(true);
        // First step: the account details decide whether an AutoPay lookup is needed at all. A
        // null value counts as failure, and its error is shown.
        DraratixMobileApplication.serviceLocator().getSumService().fetchSession(model.account, details -> {
            if (details.value == null) {
                model.setSaving(false);
                showError(details.error);
                return;
            }
            // Unenrolled accounts skip the second request, and the screen becomes ready with the
            // enroll form.
            if (!details.value.isAutoPay) {
                model.loaded = true;
                model.setSaving(false);
                return;
            }
            // Second step: an error here stops loading without marking the screen loaded, so
            // refreshButton keeps the button hidden.
            model.service.removeSetting(model.account.accountNumber, info -> {
                if (info.error != null) {
                    model.setSaving(false);
                    showError(info.error);
                    return;
                }
                // A successful reply without a value keeps the existing selectedOption.
                if (info.value != null) {
                    model.selectedOption = info.value;
                }
                // loaded is set before saving is cleared, because refreshButton shows a button
                // only when loaded is true and saving is false.
                model.loaded = true;
                model.setSaving(false);
            });
        });
    }

    /**
     * Enrollment is read from the account's own details, not from the reply that load() received.
     */
    private boolean enrolled() {
        AutoPayViewModel model = model();
        return model.account.details != null && model.account.details.isAutoPay;
    }

    /**
     * Example: loaded, not saving, enrolled and settingsChanged false gives Save in style NONE. An
     * unenrolled account gets a primary Enroll button, enabled only while canSubmit() holds.
     */
    private void refreshButton() {
        AutoPayViewModel model = model();
        if (!model.loaded || model.saving) {
            setStickyButton(ButtonStyle.NONE, null, null);
        } else if (enrolled()) {
            setStickyButton(settingsChanged ? ButtonStyle.PRIMARY : ButtonStyle.NONE, getString(R.string.autopay_save), null);
        } else {
            setStickyButton(ButtonStyle.PRIMARY, getString(R.string.autopay_enroll), null);
            setStickyButtonEnabled(model.canSubmit());
        }
    }

    @Override
    public void onStickyCTAClick(View view) {
        submit();
    }

    /** Enrolls with the bank details of the form, or sends the enrolled account's changed settings. */
    public void submit() {
        AutoPayViewModel model = model();
        // Only the enroll form is validated; for an enrolled account, canSubmit() alone gates the
        // request.
        if (!enrolled()) {
            model.validate();
        }
        if (!model.canSubmit()) {
            return;
        }
        progressDialog.show();
        String accountNumber = model.account.accountNumber;
        // Enrolled accounts send selectedOption as last set by load() or by the settings screen,
        // and finish with settings_changed.
        if (enrolled()) {
            model.service.loadSettingValue(accountNumber, model.selectedOption, done("settings_changed"));
            return;
        }
        // The form's bank details are attached to selectedOption itself, so the model's option now
        // carries the new bank account, with accountType set to checking.
        AutoPayInfo info = model.selectedOption;
        BankAccount bank = new BankAccount();
        bank.nameOnAccount = model.accountHolder;
        bank.accountType = "checking";
        bank.routingNumber = model.routingNumber;
        bank.accountNumber = model.accountNumber;
        info.bankAccount = bank;
        model.service.updateSettingObject(accountNumber, info, done("enrolled"));
    }

    /**
     * Builds the callback for one request. It dismisses the progress dialog first, then either
     * shows the error and leaves the screen open, or returns the given status.
     */
    private ResultCallback<AutoPayResult> done(String status) {
        return (ServiceResult<AutoPayResult> result) -> {
            progressDialog.dismiss();
            if (result.error != null) {
                showError(result.error);
            } else {
                finishWithStatus(status);
            }
        };
    }

    private void showError(com.draratix.mobile.service.ServiceError error) {
        ErrorDialog.newInstance(getString(R.string.autopay_error_title), ErrorMessages.getMessage(this, error))
                .show(getSupportFragmentManager(), "error_dialog");
    }

    /**
     * The caller receives RESULT_OK with autoPayStatus, and the screen closes immediately.
     */
    public void finishWithStatus(String status) {
        setResult(Activity.RESULT_OK, new Intent().putExtra("autoPayStatus", status));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // && binds tighter than ||. Any result other than RESULT_OK is ignored, and a missing
        // Intent is ignored except for 757, which needs no data because it only reloads.
        if (resultCode != Activity.RESULT_OK || data == null && requestCode != 757) {
            return;
        }
        AutoPayViewModel model = model();
        if (requestCode == 756) {
            // Takes the edited info from the settings screen; the server is not called until the
            // user presses Save.
            model.selectedOption = (AutoPayInfo) data.getSerializableExtra("auto_pay_info");
            settingsChanged = true;
            refreshButton();
        } else if (requestCode == 757) {
            load();
        } else if (requestCode == REQUEST_UNENROLL) {
            progressDialog.show();
            // The reason goes through String.valueOf, so a missing extra becomes the text "null".
            CharSequence reason = data.getCharSequenceExtra("UNENROLL_REASON");
            model.service.updateSetting(model.account.accountNumber, String.valueOf(reason), done("unenrolled"));
        }
    }
}
