/*
 * Hosts the storm outage screen. It builds an OutageStatusViewModel with the account service from
 * the application's injected component. On first creation it puts one of two outage fragments into
 * the content container, chosen by the configured brand, and it consumes back presses without
 * acting on them.
 */
package com.draratix.mobile.ui.storm.root;

import app.ui.ActivityHolder;

import app.outage.storm.OutageFragment;
import app.outage.storm.OutageStatusFragment;
import app.outage.storm.OutageStatusViewModel;

import app.environment.BillerInfo;
import app.injection2.BrandConfig;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.draratix.mobile.DraratixMobileApplication;

import service.AccountService;

import viewmodel.ScreenModel;

public class StormActivity extends ActivityHolder {
    @Override
    public final ScreenModel getViewModel() {
        // The service is assigned to the model's public field rather than passed in a constructor,
        // so it is set before the model is returned.
        AccountService accountService = DraratixMobileApplication.Injector.getComponent().getAccountService();
        OutageStatusViewModel viewModel = new OutageStatusViewModel();
        viewModel.accountService = accountService;
        return viewModel;
    }

    /**
     * Returning without calling super means the system back button neither pops fragments nor
     * finishes this activity.
     */
    @Override
    public final void onBackPressed() {
        return;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setTheme(2132082717);

        super.onCreate(savedInstanceState);
        setContentView(2131558441);
        setUpToolbar();

        // Skipped on recreation, when the fragment manager restores the fragment placed earlier.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();

            // Only the BGE brand gets OutageFragment; every other brand value gets
            // OutageStatusFragment.
            if (BrandConfig.brand == BillerInfo.BGE) {
                ft.replace(2131362206, new OutageFragment());
            } else {
                ft.replace(2131362206, new OutageStatusFragment());
            }
            ft.commit();
        }
    }
}
