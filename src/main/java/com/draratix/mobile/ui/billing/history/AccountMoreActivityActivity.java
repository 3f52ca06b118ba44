/*
 * Builds a scrolling list of one billing-history section in code. The IS_FUTURES flag picks both
 * the title and whether the upcoming or past list of the passed BillingHistory is shown. Each item
 * becomes one text row in the same format as the activity screen.
 */
package com.draratix.mobile.ui.billing.history;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.ui.ActivityHolder;

import com.draratix.mobile.R;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import model.ScreenModel;

import v4.BillingHistory;
import v4.BillingHistoryItem;

/**
 * All of one part of an account's billing activity, opened from the activity screen's "more" rows:
 * the scheduled payments (IS_FUTURES) or the past bills and payments of BILLING_HISTORY.
 */
public class AccountMoreActivityActivity extends ActivityHolder {
    public static final String EXTRA_ACCOUNT_NUMBER = "com.draratix.mobile.activity.ACCOUNT_NUMBER";
    public static final String EXTRA_IS_FUTURES = "com.draratix.mobile.activity.IS_FUTURES";
    public static final String EXTRA_BILLING_HISTORY = "com.draratix.mobile.activity.BILLING_HISTORY";

    @Override
    public ScreenModel createViewModel() {
        return new ScreenModel(1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dpl_base);
        setupToolbar();
        // Without the flag, the screen shows the past section.
        boolean futures = getIntent().getBooleanExtra(EXTRA_IS_FUTURES, false);
        setTitle(getString(futures ? R.string.history_upcoming : R.string.history_past));
        setStickyButton(ButtonStyle.NONE, null, null);
        Object extra = getIntent().getSerializableExtra(EXTRA_BILLING_HISTORY);
        // A missing extra, or one of another type, yields null history, which falls through to the
        // empty note.
        BillingHistory history = extra instanceof BillingHistory ? (BillingHistory) extra : null;
        List<BillingHistoryItem> items = history == null ? null : futures ? history.upcoming : history.past;

        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        // 16 dp converted to pixels: at density 2.0 the padding is 32 px on every side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        list.setPadding(padding, padding, padding, padding);
        if (items == null || items.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText(R.string.history_empty);
            list.addView(empty);
        } else {
            SimpleDateFormat dates = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
            NumberFormat money = NumberFormat.getCurrencyInstance(Locale.US);
            for (BillingHistoryItem item : items) {
                TextView row = new TextView(this);
                // Row padding is 8 raw pixels, not density-scaled like the list's padding.
                row.setPadding(0, 8, 0, 8);
                // Missing dates and statuses print as empty strings; amounts use the US currency
                // format.
                row.setText(getString(R.string.history_row, item.date == null ? "" : dates.format(item.date), item.label,
                        money.format(item.amount), item.status == null ? "" : item.status));
                list.addView(row);
            }
        }
        // The list goes into a ScrollView so that long histories scroll inside dpl_base's
        // container.
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        ((ViewGroup) findViewById(R.id.container)).addView(scroll);
    }
}
