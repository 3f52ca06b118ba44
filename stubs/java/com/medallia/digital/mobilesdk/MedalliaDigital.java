// Stand-in for com.medallia.digital.mobilesdk.MedalliaDigital, the vendor's in-app survey SDK (not served
// by any registry here): keeps the custom parameters.
package com.medallia.digital.mobilesdk;

import java.util.HashMap;
import java.util.Map;

public final class MedalliaDigital {
    private static final Map<String, Object> parameters = new HashMap<>();

    private MedalliaDigital() {
    }

    public static void setCustomParameters(Map<String, Object> values) {
        parameters.putAll(values);
    }
}
