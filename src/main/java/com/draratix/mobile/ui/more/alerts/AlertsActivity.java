/*
 * A screen that shows the alerts description under the toolbar and one primary sticky button;
 * pressing it opens AlertPreferencesActivity and passes on the storm flag this screen was started
 * with.
 */
package com.draratix.mobile.ui.more.alerts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.draratix.mobile.R;

import app.ui.ActivityHolder;
import model.ScreenModel;

/**
 * The More menu's alerts: what the account's alerts are, and the way to the alert preferences
 * (AlertPreferencesActivity) that choose them.
 */
public class AlertsActivity extends ActivityHolder {

    @Override
    public ScreenModel createViewModel() {
        return new ScreenModel(1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The storm theme has to be set before super.onCreate and setContentView so the views are
        // built with it; a missing extra counts as false.
        if (getIntent().getBooleanExtra("isStormMode", false)) {
            setTheme(R.style.MoreTheme_Storm);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dpl_base);
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        text.setText(R.string.alerts_description);
        ((FrameLayout) findViewById(R.id.container)).addView(text);
        setupToolbar();
        setStickyButton(ButtonStyle.PRIMARY, getString(R.string.alerts_preferences), null);
        setTitle(R.string.alerts_title);
    }

    @Override
    public void onStickyCTAClick(View view) {
        // Reads the flag again from this screen's intent, so the preferences screen gets the same
        // value, false when absent.
        startActivity(new Intent(this, AlertPreferencesActivity.class)
                .putExtra("isStormMode", getIntent().getBooleanExtra("isStormMode", false)));
    }
}
