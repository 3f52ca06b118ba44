package com.draratix.mobile.ui.outage.map;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/** Lets the map page use the device's location; the app holds the permission for it. */
public final class OutageMapChromeClient extends WebChromeClient {
    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        callback.invoke(origin, true, false);
    }
}
