/*
 * Handles a click for one of two hosts, chosen by the action code given at construction. Action 0
 * treats the host as an OutageMapFragment and opens alert preferences. Any other action treats it
 * as an OutageStatusFragment and opens storm-mode bill payment. A host that does not match its
 * action fails the cast with ClassCastException.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.outage.storm.OutageStatusFragment;
import app.ui.BaseFragment;

import com.draratix.mobile.ui.more.alerts.AlertPreferencesActivity;
import com.draratix.mobile.ui.storm.billing.StormPayBillActivity;

import W9.n_2;

public final class AlertsClickListener implements View.OnClickListener {

    public final int action;
    public final BaseFragment host;

    public AlertsClickListener(BaseFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        BaseFragment baseFragment = this.host;
        switch (this.action) {
            case 0:
                OutageMapFragment outageMapFragment = (OutageMapFragment) baseFragment;
                n_2.g("this$0", outageMapFragment);
                Intent intent = new Intent(outageMapFragment.h(), (Class<?>) AlertPreferencesActivity.class);
                // Only this branch sets enrollOutageNotifications; the other branch sets
                // isStormMode instead.
                intent.putExtra("enrollOutageNotifications", true);
                outageMapFragment.f0(intent);
                return;
            default: //OutageStatusFragment
                OutageStatusFragment outageStatusFragment = (OutageStatusFragment) baseFragment;
                outageStatusFragment.getClass();
                Intent intent2 = new Intent(outageStatusFragment.h(), (Class<?>) StormPayBillActivity.class);
                intent2.putExtra("isStormMode", true);
                outageStatusFragment.f0(intent2);
                return;
        }
    }
}
