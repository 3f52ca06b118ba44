/*
 * Only onResult consults kind. The other entry points cast target directly to the type they need,
 * so a given instance works only for the roles its target type supports. addListener registers
 * with a ListenerHolder, onResult either classifies outage-tracking results or ends a thermostat
 * busy state, notifyPropertyChanged logs to an EventLogger, and onLinkClicked records an
 * emergency-call event for the report-outage screen.
 */
package outage;

import app.background.AnalyticsTracker;

import android.os.Bundle;
import android.text.format.DateUtils;

import com.draratix.mobile.ui.outage.report.ReportOutageActivity;
import com.draratix.mobile.ui.usage.galberel.AdjustThermostatActivity;

import java.util.List;

import service.OutageTrackingState;
import service.ResultCallback;
import service.ServiceResult;
import app.common.ActionCallback;
import links.ClickableLinks;
import app.common.PropertyListener;
import app.common.ListenerHolder;
import app.common.ListenerSet;
import app.model.OutageRecord;
import app.galberel.ThermostatState;

/**
 * Shared callback whose behaviour depends on {@code kind} and the type of {@code target}:
 * listener registration, service results for outage tracking and thermostat screens,
 * property-change logging and emergency-call tracking.
 */
public final class OutageActionListener implements ClickableLinks.OnLinkClickListener, ResultCallback, ActionCallback {

    public final int kind;

    public final Object target;

    public OutageActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void addListener(PropertyListener propertyListener) {
        ListenerHolder listenerHolder = (ListenerHolder) this.target;
        // Locking on the holder makes the pending-list check and the delegate registration atomic
        // with respect to any other code that synchronizes on the same holder.
        synchronized (listenerHolder) {
            // Listeners registered before the real delegate exists are kept for later.
            if (listenerHolder.delegate instanceof ListenerSet) {
                listenerHolder.pending.add(propertyListener);
            }
            // The listener always reaches the current delegate as well, whether or not it was also
            // queued.
            listenerHolder.delegate.addListener(propertyListener);
        }
    }

    @Override
    public void onResult(ServiceResult response) {
        Object obj = this.target;
        // Kind 2 maps outage-tracking results to a status; every other kind is treated as a
        // thermostat result.
        switch (this.kind) {
            case 2:
                OutageTrackingState trackingState = (OutageTrackingState) obj;
                if (response.isSuccess()) {
                    List outages = (List) response.value;
                    trackingState.outages = outages;
                    // Zero outages gives EMPTY and more than one gives MULTIPLE; only a single
                    // outage becomes currentOutage and is classified by its status code.
                    if (outages.size() == 0) {
                        trackingState.setStatus(OutageTrackingState.Status.EMPTY);
                    } else if (trackingState.outages.size() > 1) {
                        trackingState.setStatus(OutageTrackingState.Status.MULTIPLE);
                    } else {
                        OutageRecord outageRecord = trackingState.outages.get(0);
                        trackingState.currentOutage = outageRecord;
                        int statusCode = outageRecord.statusCode;
                        // Codes outside the five handled here leave the previous status in place.
                        if (statusCode == 0) {
                            trackingState.setStatus(OutageTrackingState.Status.CANCELED);
                        } else if (statusCode == 67) {
                            // Example: for an outage dated tomorrow at noon, the date minus
                            // 86400000 ms (one day) falls today, so the status is TOMORROW. Any
                            // date that is neither today nor tomorrow falls through to CONFIRMED.
                            if (DateUtils.isToday(outageRecord.date.getTime())) {
                                trackingState.setStatus(OutageTrackingState.Status.TODAY);
                            } else if (DateUtils.isToday(trackingState.currentOutage.date.getTime() - 86400000L)) {
                                trackingState.setStatus(OutageTrackingState.Status.TOMORROW);
                            } else {
                                trackingState.setStatus(OutageTrackingState.Status.CONFIRMED);
                            }
                        } else if (statusCode == 136) {
                            trackingState.setStatus(OutageTrackingState.Status.ONOURWAY);
                        } else if (statusCode == 206) {
                            trackingState.setStatus(OutageTrackingState.Status.INPROGRESS);
                        } else if (statusCode == 270) {
                            trackingState.setStatus(OutageTrackingState.Status.COMPLETE);
                        }
                    }
                } else {
                    // A failed request is shown the same way as having no outages.
                    trackingState.setStatus(OutageTrackingState.Status.EMPTY);
                }
                break;
            default:
                // The busy flag is cleared whatever the result, so the thermostat screen stops
                // waiting even on failure.
                AdjustThermostatActivity activity = (AdjustThermostatActivity) obj;
                ((ThermostatState) activity.viewModel).setBusy(false);
                break;
        }
    }

    /**
     * Passes the bundle under the fixed event name "propertyChanged" to the EventLogger held as
     * target.
     */
    public void notifyPropertyChanged(Bundle data) {
        ((EventLogger) this.target).logEvent("propertyChanged", data);
    }

    @Override
    public void onLinkClicked(String phoneNum) {
        ReportOutageActivity activity = (ReportOutageActivity) this.target;
        // The event name depends on whether the report is for a commercial customer; the clicked
        // number itself is not recorded.
        AnalyticsTracker.track(((ReportOutageState) activity.viewModel).isCommercial ? "ReportAnOutageUnAuthEmergencyPhone" : "ReportOutageEmergencyCall");
    }
}
