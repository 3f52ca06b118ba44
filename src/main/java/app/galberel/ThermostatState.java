/*
 * Holds thermostat screen state around one ThermostatInfo response. The setters keep the int
 * fields and the response's enums in step, log an analytics event on each real change and notify
 * bound fields. response must be set before any setter is called, because each setter writes to
 * it.
 */
package app.galberel;

import app.background.AnalyticsTracker;
import app.ui.ObservableModel;
import service.ReportService;
import v4.Account;
import v4.ThermostatInfo;

public final class ThermostatState extends ObservableModel {
    public Account device;
    public ReportService client;

    public int retryCount;
    public int setPoint;

    public ThermostatInfo response;

    public boolean failed;
    public boolean busy;

    public String note;

    public int fanMode;
    public int systemMode;

    public int pendingMode;

    /**
     * Logs only when the value changes, but always writes the value and notifies field 443.
     */
    public final void setPermanentHold(boolean hold) {
        if (hold != response.hold) {
            if (hold) {
                AnalyticsTracker.track("PermanentHoldOn");
            } else {
                AnalyticsTracker.track("PermanentHoldOff");
            }
        }
        response.hold = hold;

        notifyFieldChanged(443);
    }

    /**
     * This one flag drives three bound fields: 480, 319 and 232.
     */
    public final void setBusy(boolean busy) {
        this.busy = busy;

        notifyFieldChanged(480);
        notifyFieldChanged(319);
        notifyFieldChanged(232);
    }

    public final void setFanMode(int fanMode) {
        if (fanMode != this.fanMode) {
            this.fanMode = fanMode;

            // Mapping: 1 is Circulate, 2 is On, and any other value is Auto. For example,
            // setFanMode(5) stores 5 in fanMode but Auto in the response.
            switch (fanMode) {
                case 1:
                    AnalyticsTracker.track("FanCirculate");
                    response.fanMode = ThermostatInfo.FanMode.Circulate;
                    break;
                case 2:
                    AnalyticsTracker.track("FanOn");
                    response.fanMode = ThermostatInfo.FanMode.On;
                    break;
                default:
                    AnalyticsTracker.track("FanAuto");
                    response.fanMode = ThermostatInfo.FanMode.Auto;
                    break;
            }

            notifyFieldChanged(746);
        }
    }

    public final void setSystemMode(int systemMode) {
        if (systemMode != this.systemMode) {
            this.systemMode = systemMode;

            // Mapping: 1 is Heat, 2 is Off, and any other value is Cool. An unchanged value logs
            // nothing and notifies nothing.
            switch (systemMode) {
                case 1:
                    AnalyticsTracker.track("SystemHeat");
                    response.systemMode = ThermostatInfo.SystemMode.Heat;
                    break;
                case 2:
                    AnalyticsTracker.track("SystemOff");
                    response.systemMode = ThermostatInfo.SystemMode.Off;
                    break;
                default:
                    AnalyticsTracker.track("SystemCool");
                    response.systemMode = ThermostatInfo.SystemMode.Cool;
                    break;
            }

            notifyFieldChanged(750);
        }
    }


    /** The set points that the screen offers, inclusive. */
    public int maxTemperature;
    public int minTemperature;
}
