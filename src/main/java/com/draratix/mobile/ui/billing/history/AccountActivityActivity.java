/*
 * Shows the selected account's billing activity as plain text rows built in code. load() asks the
 * inventory service for history from two years back to one year ahead and stores the result on
 * presenter. It then fills historyList with an upcoming section followed by a past section. The
 * binding's loading flag and message report the request's state, and the message shows the error,
 * an empty-history note or nothing.
 */
package com.draratix.mobile.ui.billing.history;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.ui.ActivityHolder;
import app.ui.listeners2.AccountPresenter;

import binding.FragmentAccountActivityBindingImpl;

import com.draratix.mobile.DraratixMobileApplication;
import com.draratix.mobile.R;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.List;
import java.util.Locale;

import model.ScreenModel;

import v4.Account;
import v4.BillingHistory;
import v4.BillingHistoryItem;

/**
 * Billing and payment activity of the selected account: its scheduled payments, then its bills
 * and payments of the last two years, newest first.
 */
public class AccountActivityActivity extends ActivityHolder {
    public static final int DEFAULT_INDEX = 0;
    public static final int NO_REQUEST_CODE = -1;

    private FragmentAccountActivityBindingImpl binding;
    /** The screen's model (the same object as viewModel), as the screen's listeners read it. */
    public AccountPresenter presenter;

    @Override
    public ScreenModel createViewModel() {
        // presenter is assigned here and returned, so the field and viewModel refer to one object.
        presenter = new AccountPresenter();
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dpl_base);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_account_activity,
                (ViewGroup) findViewById(R.id.container), true, null);
        setupToolbar();
        setTitle(getString(R.string.history_title));
        setStickyButton(ButtonStyle.NONE, null, null);
        load();
    }

    private void load() {
        // With no session account, the request is still made with a null account number.
        Account account = DraratixMobileApplication.serviceLocator().getSumService().getSession();
        binding.setLoading(true);
        DraratixMobileApplication.serviceLocator().getInventoryService().loadLeaves(
                account == null ? null : account.accountNumber, LocalDate.now().minusYears(2), LocalDate.now().plusYears(1), result -> {
                    binding.setLoading(false);
                    // Clearing the list first keeps a repeated load from stacking duplicate
                    // sections.
                    binding.historyList.removeAllViews();
                    BillingHistory history = result.value;
                    // presenter keeps the history, or null on failure.
                    presenter.billingHistory = history;
                    if (history == null) {
                        // On failure the message is the error's text, or it is cleared when the
                        // result carries no error either.
                        binding.setMessage(result.error == null ? null : result.error.message);
                        return;
                    }
                    addSection(R.string.history_upcoming, history.upcoming);
                    addSection(R.string.history_past, history.past);
                    // The empty note appears only when both lists are null or empty; one non-empty
                    // list is enough to hide it.
                    boolean empty = (history.upcoming == null || history.upcoming.isEmpty())
                            && (history.past == null || history.past.isEmpty());
                    binding.setMessage(empty ? getString(R.string.history_empty) : null);
                });
    }

    private void addSection(int title, List<BillingHistoryItem> items) {
        // Null or empty lists add nothing, not even the header.
        if (items == null || items.isEmpty()) {
            return;
        }
        TextView header = new TextView(this);
        header.setText(title);
        header.setTextAppearance(android.R.style.TextAppearance_Medium);
        binding.historyList.addView(header);
        SimpleDateFormat dates = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        NumberFormat money = NumberFormat.getCurrencyInstance(Locale.US);
        for (BillingHistoryItem item : items) {
            TextView row = new TextView(this);
            row.setPadding(0, 8, 0, 8);
            // Example: an amount of 12.5 renders as $12.50 in the US currency format. A missing
            // date or status becomes an empty string, while label is passed as it is.
            row.setText(getString(R.string.history_row, item.date == null ? "" : dates.format(item.date), item.label,
                    money.format(item.amount), item.status == null ? "" : item.status));
            binding.historyList.addView(row);
        }
    }
}
