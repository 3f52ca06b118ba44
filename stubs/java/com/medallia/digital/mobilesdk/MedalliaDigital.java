// Stand-in for com.medallia.digital.mobilesdk.MedalliaDigital, the vendor's in-app survey SDK (not served
// by any registry here): keeps the custom parameters and answers a form request as shown.
package com.medallia.digital.mobilesdk;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class MedalliaDigital {
    private static final Map<String, Object> parameters = new HashMap<>();

    private MedalliaDigital() {
    }

    public static void setCustomParameters(Map<String, Object> values) {
        parameters.putAll(values);
    }

    public static void showForm(String formId, MDResultCallback callback) {
        Log.i("MedalliaDigital", "form " + formId + " " + parameters);
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
