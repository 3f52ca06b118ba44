/*
 * Tracks every emergency-call link click. It then reduces the link text to digits and logs a
 * map-screen analytics event naming which support number was dialled. combineHash is a standalone
 * hash helper.
 */
package app.ui.listeners;

import app.background.Analytics;
import app.background.AnalyticsTracker;
import app.config.MapAnalyticsKeys;


import java.util.regex.Pattern;

import links.ClickableLinks;

public final class EmergencyCallHandler implements ClickableLinks.OnLinkClickListener {

    public static int combineHash(int hash, int multiplier, boolean flag) {
        // Boolean.hashCode gives 1231 for true and 1237 for false. E.g. hash 0, multiplier 31 and
        // flag true give 1231 * 31 = 38161.
        return (Boolean.hashCode(flag) + hash) * multiplier;
    }

    @Override
    public final void onLinkClicked(String str) {
        AnalyticsTracker.track("OutageAuthEmergencyCall");
        Pattern compile = Pattern.compile("[^\\d]");
        // Removes every non-digit character, so dashes, spaces or parentheses in the link text do
        // not affect matching.
        String replaceAll = compile.matcher(str).replaceAll("");
        // Log which support number was dialled; unknown numbers are not logged
        switch (replaceAll.hashCode()) {
            // Each case confirms the match with equals, because distinct strings can share a hash.
            // Three numbers break out to the main-number event, and the other two log the electric
            // or gas event.
            case -2013218160:
                if (!replaceAll.equals("18005550101")) {
                    return;
                }
                break;
            case -2013218159:
                if (replaceAll.equals("18005550102")) {
                    Analytics.logEvent(MapAnalyticsKeys.INSTANCE, MapAnalyticsKeys.MapScreenEvent.phone_number_emergency_electric);
                    return;
                }
                return;
            case -2013218158:
                if (replaceAll.equals("18005550103")) {
                    Analytics.logEvent(MapAnalyticsKeys.INSTANCE, MapAnalyticsKeys.MapScreenEvent.phone_number_emergency_gas);
                    return;
                }
                return;
            case -2013218157:
                if (!replaceAll.equals("18005550104")) {
                    return;
                }
                break;
            case -2013218156:
                if (!replaceAll.equals("18005550105")) {
                    return;
                }
                break;
            default:
                return;
        }
        Analytics.logEvent(MapAnalyticsKeys.INSTANCE, MapAnalyticsKeys.MapScreenEvent.phone_number_main);
    }
}
