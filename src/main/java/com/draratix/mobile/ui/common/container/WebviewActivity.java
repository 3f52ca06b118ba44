package com.draratix.mobile.ui.common.container;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.draratix.mobile.R;

import binding.ActivityWebviewBindingImpl;

/** A web page in the app: the page at the extra webview_url under the title activity_title. */
public class WebviewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebviewBindingImpl binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getIntent().getStringExtra("activity_title"));
        String url = getIntent().getStringExtra("webview_url");
        if (url != null) {
            binding.webView.loadUrl(url);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
