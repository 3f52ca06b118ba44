package com.draratix.mobile.ui.billing.wallet;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.environment.EnvironmentConfig;
import app.ui.ActivityHolder;

import com.draratix.mobile.DraratixMobileApplication;
import com.draratix.mobile.R;

import config.AppConfig;

import model.ScreenModel;

import service.ServiceResult;

import v4.WalletItem;

/**
 * The payment processor's page that adds a bank account (payment_type 1) or a card (2) to the
 * wallet of customer_id. The page opens with the form's encryption key; when it sends the browser
 * to [REDIRECT_URI] with the new method's last digits, the method is recorded in the wallet and the
 * activity ends with RESULT_OK and the item under new_wallet_item.
 */
public class IFrameActivity extends ActivityHolder {
    /** Where the processor's page sends the browser once the payment method is saved. */
    public static final String REDIRECT_URI = DraratixMobileApplication.deepLinkBaseUrl + "/wallet-added";

    /** The encryption key of the processor's form. */
    public interface ResultHandler {
        void onResult(ServiceResult result);
    }

    private WebView webView;

    @Override
    public ScreenModel createViewModel() {
        return new ScreenModel(1);
    }

    private int paymentType() {
        return getIntent().getIntExtra("payment_type", 1);
    }

    private String category() {
        return paymentType() == 1 ? "check" : "credit";
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dpl_base);
        setupToolbar();
        setTitle(getString(paymentType() == 1 ? R.string.wallet_add_bank : R.string.wallet_add_card));
        setStickyButton(ButtonStyle.NONE, null, null);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return finishOnRedirect(request.getUrl());
            }
        });
        ((ViewGroup) findViewById(R.id.container)).addView(webView);
        String customerId = getIntent().getStringExtra("customer_id");
        ResultHandler handler = this::openForm;
        DraratixMobileApplication.serviceLocator().getHistoryService().searchHistory(
                customerId == null ? "" : customerId, null, category(), true, false, handler::onResult);
    }

    private void openForm(ServiceResult result) {
        if (result.error != null) {
            showToast(result.error.message);
            return;
        }
        webView.loadUrl(Uri.parse(EnvironmentConfig.getBaseUrl(AppConfig.stage) + "wallet/iframe").buildUpon()
                .appendQueryParameter("key", String.valueOf(result.value))
                .appendQueryParameter("pmCategory", category())
                .appendQueryParameter("redirect_uri", REDIRECT_URI)
                .build().toString());
    }

    private boolean finishOnRedirect(Uri url) {
        if (!url.toString().startsWith(REDIRECT_URI)) {
            return false;
        }
        String lastDigits = url.getQueryParameter("masked");
        DraratixMobileApplication.serviceLocator().getHistoryService().setHistoryEnabled(lastDigits, category(), true);
        WalletItem item = new WalletItem();
        item.maskedNumber = "****" + lastDigits;
        item.nickname = getString(paymentType() == 1 ? R.string.wallet_bank : R.string.wallet_card);
        item.paymentCategory = paymentType();
        item.isNewAccount = true;
        setResult(Activity.RESULT_OK, new Intent().putExtra("new_wallet_item", (android.os.Parcelable) item));
        finish();
        return true;
    }
}
