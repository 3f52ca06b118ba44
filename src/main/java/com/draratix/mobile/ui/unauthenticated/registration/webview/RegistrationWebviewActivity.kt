package com.draratix.mobile.ui.unauthenticated.registration.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import app.environment.EnvironmentConfig
import app.injection2.BrandConfig
import com.draratix.mobile.DraratixMobileApplication
import config.AppConfig

/**
 * The sign-up web page for the account in the extras (CUSTOMER_NUMBER, PROFILE_TYPE,
 * CUSTOMER_NAME, EBILL_ELIGIBLE). When the page sends the browser to [REDIRECT_URI], the activity
 * ends with RESULT_OK and that address as the result's data: its fragment carries the new
 * profile's token. Leaving the page ends with RESULT_CANCELED.
 */
class RegistrationWebviewActivity : ComponentActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                finishOnRedirect(request.url)
        }
        setContentView(webView)
        webView.loadUrl(signUpUrl())
    }

    private fun finishOnRedirect(url: Uri): Boolean {
        if (!url.toString().startsWith(REDIRECT_URI)) return false
        setResult(RESULT_OK, Intent().setData(url))
        finish()
        return true
    }

    private fun signUpUrl(): String {
        val builder = Uri.parse(EnvironmentConfig.getBaseUrl(AppConfig.stage) + "anon/" + BrandConfig.current.code + "/registration/signup")
            .buildUpon()
        intent.getStringExtra("CUSTOMER_NUMBER")?.let { builder.appendQueryParameter("customer_number", it) }
        intent.getStringExtra("PROFILE_TYPE")?.let { builder.appendQueryParameter("profile_type", it) }
        intent.getStringExtra("CUSTOMER_NAME")?.let { builder.appendQueryParameter("customer_name", it) }
        if (intent.hasExtra("EBILL_ELIGIBLE")) {
            builder.appendQueryParameter("ebill_eligible", intent.getBooleanExtra("EBILL_ELIGIBLE", false).toString())
        }
        return builder.appendQueryParameter("redirect_uri", REDIRECT_URI).build().toString()
    }

    companion object {
        /** Where the sign-up page sends the browser once the profile is made. */
        val REDIRECT_URI = DraratixMobileApplication.deepLinkBaseUrl + "/registration-complete"
    }
}
