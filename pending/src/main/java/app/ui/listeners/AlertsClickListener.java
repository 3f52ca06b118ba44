package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.ui.BaseFragment2;

import com.draratix.mobile.ui.more.alerts.AlertPreferencesActivity;
import com.draratix.mobile.ui.storm.billing.StormPayBillActivity;


public final class AlertsClickListener implements View.OnClickListener {

    public final int action;
    public final BaseFragment2 host;

    public AlertsClickListener(BaseFragment2 host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        BaseFragment2 baseFragment = this.host;
        // action 0 needs an OutageMapFragment host, any other value an OutageStatusFragment; a
        // mismatched host throws ClassCastException.
        switch (this.action) {
            case 0:
                OutageMapFragment outageMapFragment = (OutageMapFragment) baseFragment;
                Intent intent = new Intent(outageMapFragment.requireActivity(), (Class<?>) AlertPreferencesActivity.class);
                intent.putExtra("enrollOutageNotifications", true);
                outageMapFragment.startActivity(intent);
                return;
            default: //OutageStatusFragment
                OutageStatusFragment outageStatusFragment = (OutageStatusFragment) baseFragment;
                // Throws NullPointerException early if the host is null.
                outageStatusFragment.getClass();
                Intent intent2 = new Intent(outageStatusFragment.requireActivity(), (Class<?>) StormPayBillActivity.class);
                // Same storm-mode flag the outage map receives from OutageButtonClickListener.
                intent2.putExtra("isStormMode", true);
                outageStatusFragment.startActivity(intent2);
                return;
        }
    }
}
