package com.draratix.mobile.ui.more.alerts;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.draratix.mobile.DraratixMobileApplication;
import com.draratix.mobile.R;

import java.util.List;

import app.config.ErrorMessages;
import app.ui.ActivityHolder;
import model.ScreenModel;
import service.DataService;
import v4.Language;
import v4.NoticeItem;

/**
 * Notification preferences: the selected account's push alerts, each a switch that is saved as it
 * is turned.
 */
public class AlertPreferencesActivity extends ActivityHolder {
    private LinearLayout list;

    /** The appointments section's header: folds the appointment alerts open or shut. */
    public void onAppointmentsHeaderClicked(android.view.View view) {
        foldSection("appointment");
    }

    /** The news section's header: folds the news alerts open or shut. */
    public void onNewsHeaderClicked(android.view.View view) {
        foldSection("news");
    }

    /** The payments section's header: folds the payment alerts open or shut. */
    public void onPaymentHeaderClicked(android.view.View view) {
        foldSection("payment");
    }

    /** The usage section's header: folds the usage alerts open or shut. */
    public void onUsageHeaderClicked(android.view.View view) {
        foldSection("usage");
    }

    /** The outages section's header: folds the outage alerts open or shut. */
    public void onOutageHeaderClicked(android.view.View view) {
        foldSection("outage");
    }

    /** The settings link: the system's notification settings of the app, where push alerts are allowed. */
    public void openSettingsClick(android.view.View view) {
        startActivity(new android.content.Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, getPackageName()));
    }

    /** Shows or hides the alert rows whose key names the section. */
    private void foldSection(String section) {
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.View row = list.getChildAt(i);
            if (row instanceof Switch && String.valueOf(((Switch) row).getText()).toLowerCase().contains(section)) {
                row.setVisibility(row.getVisibility() == android.view.View.VISIBLE ? android.view.View.GONE : android.view.View.VISIBLE);
            }
        }
    }

    @Override
    public ScreenModel createViewModel() {
        return new ScreenModel(1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dpl_base);
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(32, 32, 32, 32);
        ((android.widget.FrameLayout) findViewById(R.id.container)).addView(list);
        setupToolbar();
        setStickyButton(ButtonStyle.NONE, null, null);
        setTitle(R.string.notification_preferences_title);
        String account = DraratixMobileApplication.serviceLocator().getSumService().getSession().accountNumber;
        DataService service = DraratixMobileApplication.serviceLocator().getDataService();
        service.getPushPreferences(account, result -> {
            if (!result.isSuccess() || result.value == null) {
                showToast(ErrorMessages.getMessage(this, result.error));
                return;
            }
            List<NoticeItem> items = result.value;
            for (NoticeItem item : items) {
                Switch row = new Switch(this);
                row.setText(item.key);
                row.setMinHeight(96);
                row.setChecked(item.enabled);
                row.setOnCheckedChangeListener((CompoundButton button, boolean checked) -> {
                    item.enabled = checked;
                    service.updateAlertPreferences(account, items, saved -> {
                        if (!saved.isSuccess()) {
                            showToast(ErrorMessages.getMessage(this, saved.error));
                        }
                    });
                });
                list.addView(row);
            }
        });
    }

    /** Days before the due date that the bill reminder comes (the days-before button's choice). */
    public int daysBefore = 1;

    /** The billing section's header: folds the billing alerts (keys naming a bill) open or shut. */
    public void onBillingHeaderClicked(android.view.View view) {
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.View row = list.getChildAt(i);
            if (row instanceof Switch && String.valueOf(((Switch) row).getText()).toLowerCase().contains("bill")) {
                row.setVisibility(row.getVisibility() == android.view.View.VISIBLE ? android.view.View.GONE : android.view.View.VISIBLE);
            }
        }
    }

    /** The bill reminder's days-before button: picks 1 to 7 days before the due date. */
    public void onDaysBeforeButtonClick(android.view.View view) {
        String[] days = {"1", "2", "3", "4", "5", "6", "7"};
        new android.app.AlertDialog.Builder(this)
                .setSingleChoiceItems(days, daysBefore - 1, (dialog, which) -> {
                    daysBefore = which + 1;
                    dialog.dismiss();
                })
                .show();
    }

    /** The bill-threshold alert's help: what the threshold means, in a dialog. */
    public void onBillThresholdTooltipClicked(View view) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.bill_threshold_tooltip_title)
                .setMessage(R.string.bill_threshold_tooltip_message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** Picks the language the account's alerts are sent in and saves it. */
    public void languageSelectionClick(View view) {
        String account = DraratixMobileApplication.serviceLocator().getSumService().getSession().accountNumber;
        DataService service = DraratixMobileApplication.serviceLocator().getDataService();
        Language[] languages = Language.values();
        String[] names = new String[languages.length];
        for (int i = 0; i < languages.length; i++) {
            names[i] = languages[i].name();
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.alert_language_title)
                .setItems(names, (dialog, which) -> service.updateAlertLanguage(account, languages[which], saved -> {
                    if (!saved.isSuccess()) {
                        showToast(ErrorMessages.getMessage(this, saved.error));
                    }
                }))
                .show();
    }
}
