package com.draratix.mobile.ui.billing;

import android.os.Bundle;

import app.billview.BillViewFragment;
import app.ui.ActivityHolder;

import com.draratix.mobile.R;

import model.ScreenModel;

/**
 * Hosts the bill view (BillViewFragment) of the selected account in the base shell, with no sticky
 * button; opened from the billing tab's "View bill".
 */
public class BillViewActivity extends ActivityHolder {
    @Override
    public ScreenModel createViewModel() {
        return new ScreenModel(1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dpl_base);
        setupToolbar();
        setStickyButton(ButtonStyle.NONE, null, null);
        setTitle(getString(R.string.bill_view_title));
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new BillViewFragment()).commit();
        }
    }
}
