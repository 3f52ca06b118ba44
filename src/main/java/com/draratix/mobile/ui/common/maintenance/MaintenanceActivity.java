package com.draratix.mobile.ui.common.maintenance;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.ActivityHolder;

import com.draratix.mobile.R;

import model.ScreenModel;

import v4.MaintenanceStatus;

/**
 * The full maintenance notice: the maintenance message the check answered (extra
 * MaintenanceActivity.MaintenanceResponse), with a button that closes it.
 */
public class MaintenanceActivity extends ActivityHolder {
    public static final String EXTRA_RESPONSE = "com.draratix.mobile.ui.common.maintenance.MaintenanceActivity.MaintenanceResponse";

    @Override
    public ScreenModel createViewModel() {
        return new ScreenModel(1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dpl_base);
        setupToolbar();
        setTitle(getString(R.string.maintenance_title));
        Object response = getIntent().getSerializableExtra(EXTRA_RESPONSE);
        String message = response instanceof MaintenanceStatus ? ((MaintenanceStatus) response).message : null;
        TextView text = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setText(message == null || message.isEmpty() ? getString(R.string.maintenance_message) : message);
        ((ViewGroup) findViewById(R.id.container)).addView(text);
        setStickyButton(ButtonStyle.PRIMARY, getString(R.string.maintenance_close), null);
    }

    @Override
    public void onStickyCTAClick(View view) {
        finish();
    }
}
