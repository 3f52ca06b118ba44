/*
 * Displays an outage map or a streetlight map in a JavaScript-enabled WebView, with two intent
 * flags choosing the header, title, URL and analytics event. onCreate asks for fine location when
 * it is not granted, first showing a non-cancelable rationale dialog when the platform says one is
 * due, and then loads the URL from RemoteConfig. onResume tracks the view and, when that URL is
 * null or empty, shows an error dialog; either of its buttons closes the activity through the
 * ErrorDialog.Listener callbacks.
 */
package com.draratix.mobile.ui.outage.map;

import util.NullChecks;

import app.ui.ActivityHolder;

import model.ScreenModel;

import androidx.core.content.ContextCompat;

import androidx.core.app.ActivityCompat;

import app.config.RemoteConfig;

import app.devsettings.ErrorDialog;

import app.background.AnalyticsTracker;

import location.PermissionRationaleListener;

import databinding.OutageMapBinding;

import androidx.databinding.DataBindingUtil;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

public class OutageMapActivity extends ActivityHolder implements  ErrorDialog.Listener{

    /**
     * Sent as the error dialog's id and checked in both listener callbacks, so only this dialog's
     * buttons finish the screen.
     */
    public static final int OUTAGE_MAP_ERROR_ID = 3;
    public boolean isUnauthenticated = false;
    public boolean isStreetlight = false;

    public String mapUrl;
    /**
     * Request code attached to the location permission request.
     */
    private static final int ACCESS_FINE_LOCATION_REQUEST_CODE = 181;

    @Override
    public final void onDialogPositive(int id) {
        if (id == OUTAGE_MAP_ERROR_ID) {
            finish();
        }
    }

    @Override
    public final void onDialogNegative(int id) {
        if (id == OUTAGE_MAP_ERROR_ID) {
            finish();
        }
    }

    @Override
    public final ScreenModel createViewModel() {
        return new ScreenModel(1);
    }

    @Override
    public final void onCreate(Bundle savedInstance) {
        if(getIntent().getBooleanExtra("isStormMode", false))
            setTheme(2132082715);
        super.onCreate(savedInstance);
        // Both flags default to false, which gives the authenticated outage map.
        isUnauthenticated = getIntent().getBooleanExtra("OUTAGE_MAP_UNAUTHENTICATED", false);
        isStreetlight = getIntent().getBooleanExtra("OUTAGE_MAP_STREETLIGHT", false);
        OutageMapBinding binding = (OutageMapBinding) DataBindingUtil.setContentView(this, 2131558454);
        binding.setHeader(getString(isStreetlight ? 2132018106 : 2132018082));
        setupToolbar();
        final WebView webView = binding.mapView;
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps page navigation inside this WebView instead of handing links
        // to an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new OutageMapChromeClient());

        // The permission flow never blocks the map: loadUrl below runs whether or not location is
        // granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Show an explanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // A non-cancelable dialog leaves the positive button as the way out, and its
                // PermissionRationaleListener handles the follow-up.
                builder.setCancelable(false);
                builder.setTitle(getString(2132018908));
                builder.setMessage(getString(2132018906));
                builder.setPositiveButton(android.R.string.yes, new PermissionRationaleListener(this));
                builder.create().show();
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        ACCESS_FINE_LOCATION_REQUEST_CODE);
            }
        }
        // The chosen URL is kept in a field so onResume can check it after the activity is
        // created.
        mapUrl = isStreetlight ?
                RemoteConfig.INSTANCE.getStreetlightMapURL()
                : RemoteConfig.INSTANCE.getOutageMapURL();
        webView.loadUrl(mapUrl);
        setTitle(getString(isStreetlight ? 2132018910 : 2132018909));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The unauthenticated flag is checked first, so with both flags set the unauthenticated
        // event is tracked even though the streetlight map is shown.
        if (isUnauthenticated) {
            AnalyticsTracker.track("ViewOutageMapUnAuthOfferComplete");
        } else if (isStreetlight) {
            AnalyticsTracker.track("ViewStreelightMapOfferComplete");
        } else {
            AnalyticsTracker.track("ViewMapOfferComplete");
        }
        // An error dialog already showing is not shown again.
        if (getSupportFragmentManager().findFragmentByTag("map_error_dialog") != null) {
            return;
        }
        // A missing URL means nothing can be loaded, so an error dialog is built instead.
        if(NullChecks.isNullOrEmpty(mapUrl)) {
            Bundle args = new Bundle();
            // Id 3 makes onDialogPositive and onDialogNegative finish the activity when either
            // button is pressed.
            args.putInt("id", OUTAGE_MAP_ERROR_ID);
            args.putString("title", getString(2132018193));
            args.putString("message", "The map is currently unavailable. Please try again later.");
            args.putString("okButton", getString(2132018250));
            args.putBoolean("isCancelable", false);
            ErrorDialog.fromArgs(args).show(getSupportFragmentManager(), "map_error_dialog");
        }
    }
}
