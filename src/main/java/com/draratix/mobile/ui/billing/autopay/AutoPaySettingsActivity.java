/*
 * Lets an enrolled account change when AutoPay pays. The radio group writes the chosen due timing
 * into the model through onSettingsClick. Any model property change refreshes the summary and the
 * Save button. Save returns the model's settings object to the caller.
 */
package com.draratix.mobile.ui.billing.autopay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.Observable;

import app.ui.ActivityHolder;
import app.ui.clicks.AutoPaySettingsViewModel;

import com.draratix.mobile.R;

import model.ScreenModel;

import v4.AutoPayInfo;

/**
 * The AutoPay settings of an enrolled account (auto_pay_info, started for 756): when the payment
 * is made. Save returns the changed AutoPayInfo under auto_pay_info.
 */
public class AutoPaySettingsActivity extends ActivityHolder {
    public static final int INIT_MARKER = 0;

    private TextView summary;

    @Override
    public ScreenModel createViewModel() {
        return new AutoPaySettingsViewModel((AutoPayInfo) getIntent().getSerializableExtra("auto_pay_info"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dpl_base);
        // Plain inflation, not data binding, so the summary and the radio group are looked up by
        // id.
        View content = getLayoutInflater().inflate(R.layout.activity_auto_pay_settings, (ViewGroup) findViewById(R.id.container), true);
        setupToolbar();
        setTitle(getString(R.string.autopay_settings));
        AutoPaySettingsViewModel model = (AutoPaySettingsViewModel) viewModel;
        summary = content.findViewById(R.id.autopay_summary);
        RadioGroup due = content.findViewById(R.id.autopay_due_group);
        // The initial selection is applied before the listener is attached, so restoring the saved
        // timing does not mark the settings changed.
        due.check(model.settings.dueType == AutoPayInfo.DueType.beforeDueDate ? R.id.autopay_before_due_date : R.id.autopay_on_due_date);
        due.setOnCheckedChangeListener((group, checkedId) -> onSettingsClick(this, group.findViewById(checkedId)));
        model.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                refresh();
            }
        });
        setStickyButton(ButtonStyle.PRIMARY, getString(R.string.autopay_save), null);
        refresh();
    }

    /** A due-timing option was picked: on the due date, or days before it. */
    public static void onSettingsClick(AutoPaySettingsActivity activity, View view) {
        AutoPaySettingsViewModel model = (AutoPaySettingsViewModel) activity.viewModel;
        // Example: picking autopay_before_due_date passes 1; any other option passes 0.
        model.setDueTiming(view.getId() == R.id.autopay_before_due_date ? 1 : 0);
        // optionChanged is what enables Save, so a screen left untouched cannot return settings.
        model.optionChanged = true;
    }

    private void refresh() {
        AutoPaySettingsViewModel model = (AutoPaySettingsViewModel) viewModel;
        summary.setText(model.selectedDate);
        // The summary is hidden when the model has no selected date.
        summary.setVisibility(model.selectedDate == null ? View.GONE : View.VISIBLE);
        setStickyButtonEnabled(model.optionChanged && model.isValid());
    }

    @Override
    public void onStickyCTAClick(View view) {
        AutoPaySettingsViewModel model = (AutoPaySettingsViewModel) viewModel;
        // Returns the model's settings object as it is; AutoPayActivity keeps it as selectedOption
        // until its own Save sends it.
        setResult(Activity.RESULT_OK, new Intent().putExtra("auto_pay_info", model.settings));
        finish();
    }
}
