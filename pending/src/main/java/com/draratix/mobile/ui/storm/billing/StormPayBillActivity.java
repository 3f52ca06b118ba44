/*
 * Hosts the pay-bill screen. It sets a theme and layout, hides the sticky button and sets up the
 * toolbar. On first creation only, it places a BillingFragment in the content container, and it
 * always sets the title from a string resource.
 */
package com.draratix.mobile.ui.storm.billing;

import app.billing.overview.BillingFragment;

import app.ui.ActivityHolder;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import viewmodel.ScreenModel;

public class StormPayBillActivity extends ActivityHolder {
    @Override
    public final ScreenModel getViewModel() {
        return new ScreenModel(1);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the theme applies to every view inflated afterwards.
        setTheme(2132082715);

        super.onCreate(savedInstanceState);
        setContentView(2131558444);

        setStickyButton(ButtonStyle.NONE, null, null);

        setUpToolbar();

        // On recreation the fragment manager restores the fragment already in the container, so
        // replacing again is skipped.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();

            ft.replace(2131362206, new BillingFragment());
            ft.commit();
        }

        setTitle(getString(2132018453));
    }
}
