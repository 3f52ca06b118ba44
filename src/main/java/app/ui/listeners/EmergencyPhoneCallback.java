/*
 * Logs analytics when a phone link in the outage status text is tapped. A general event is tracked
 * on every tap, then a specific event is chosen by matching the dialed digits against fixed number
 * strings.
 */
package app.ui.listeners;

import app.background.Analytics;
import app.background.AnalyticsTracker;
import app.config.MapAnalyticsKeys;

import links.ClickableLinks;

public final class EmergencyPhoneCallback implements ClickableLinks.OnLinkClickListener {

    @Override
    public final void onLinkClicked(String str) {

        AnalyticsTracker.track("OutageAuthEmergencyCall");

        // Keep only the digits so the dialed number can be matched
        String clean = str.replaceAll("[^\\d]", "");

        MapAnalyticsKeys mapAnalytics = MapAnalyticsKeys.INSTANCE;
        // A link written as "1 (800) 555-0100" reduces to 18005550100 and hits the first case.
        // Three numbers share one event, and a number matching no case gets only the general
        // event.
        switch (clean) {

            case "18005550100":
            case "18005550101":
            case "18005550102": {

                Analytics.logEvent(mapAnalytics, MapAnalyticsKeys.MapScreenEvent.phone_number_main);
                break;
            }

            case "18005550103": {

                Analytics.logEvent(mapAnalytics, MapAnalyticsKeys.MapScreenEvent.phone_number_emergency_electric);
                break;
            }

            case "18005550104": {

                Analytics.logEvent(mapAnalytics, MapAnalyticsKeys.MapScreenEvent.phone_number_emergency_gas);
                break;
            }

            default:
                break;
        }
    }
}
