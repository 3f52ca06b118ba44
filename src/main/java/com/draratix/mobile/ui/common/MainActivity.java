package com.draratix.mobile.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.ui.listeners.OutageStatusFragment;

import com.draratix.mobile.R;
import com.draratix.mobile.ui.usage.UsageFragment;

import app.billing.overview.BillingFragment;
import app.home.HomeFragment;
import app.more.MoreFragment;
import binding.LandingAuthEffect;

/**
 * The signed-in home: the tabs of the bottom navigation, the one that the starting intent's
 * navigation selection names shown first, and the notice that sign-in asked for.
 */
public class MainActivity extends AppCompatActivity {
    public static final String EXTRA_NAVIGATION_SELECTION = "com.draratix.mobile.activity.navigation_selection";

    public LandingAuthEffect binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.bottomNavigation.setOnItemSelectedListener(item -> {
            showTab(item.getItemId());
            return true;
        });
        if (savedInstanceState == null) {
            selectMenuItem(getIntent().getIntExtra(EXTRA_NAVIGATION_SELECTION, R.id.accounts), true);
            showNotice();
        }
    }

    /** Brought back to the front (single top): the new intent's navigation selection picks the tab. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent.hasExtra(EXTRA_NAVIGATION_SELECTION)) {
            selectMenuItem(intent.getIntExtra(EXTRA_NAVIGATION_SELECTION, R.id.accounts), true);
        }
    }

    /**
     * Selects a tab of the bottom navigation (the home tab when the id names none); showFragment
     * false only marks it, leaving the shown fragment as it is.
     */
    public void selectMenuItem(int itemId, boolean showFragment) {
        if (binding.bottomNavigation.getMenu().findItem(itemId) == null) {
            itemId = R.id.accounts;
        }
        if (showFragment) {
            // Selecting the item that is already selected does not call the listener.
            boolean selected = binding.bottomNavigation.getSelectedItemId() == itemId;
            binding.bottomNavigation.setSelectedItemId(itemId);
            if (selected) {
                showTab(itemId);
            }
        } else {
            binding.bottomNavigation.getMenu().findItem(itemId).setChecked(true);
        }
    }

    private void showTab(int itemId) {
        Fragment fragment;
        if (itemId == R.id.menu_billing) {
            fragment = new BillingFragment();
        } else if (itemId == R.id.menu_outage) {
            fragment = new OutageStatusFragment();
        } else if (itemId == R.id.menu_usage) {
            fragment = new UsageFragment();
        } else if (itemId == R.id.menu_more) {
            fragment = new MoreFragment();
        } else {
            fragment = new HomeFragment();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.contentFrame, fragment).commit();
    }

    private void showNotice() {
        int message;
        if (getIntent().getBooleanExtra("com.draratix.mobile.activity.show_password_changed", false)) {
            message = R.string.home_password_changed;
        } else if (getIntent().getBooleanExtra("com.draratix.mobile.activity.show_2sv_enabled", false)) {
            message = R.string.home_2sv_enabled;
        } else if (getIntent().getBooleanExtra("com.draratix.mobile.activity.show_2sv_not_enabled", false)) {
            message = R.string.home_2sv_not_enabled;
        } else {
            return;
        }
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
