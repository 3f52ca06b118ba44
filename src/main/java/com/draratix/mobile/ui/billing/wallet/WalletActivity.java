package com.draratix.mobile.ui.billing.wallet;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.ui.ActivityHolder;

import binding.ActivityMyWalletBindingImpl;

import com.draratix.mobile.DraratixMobileApplication;
import com.draratix.mobile.R;

import java.util.ArrayList;
import java.util.List;

import model.ScreenModel;

import service.HistoryService;

import v4.WalletItem;

/**
 * The wallet: the saved bank accounts and cards, each with a remove action, and the adding of a
 * bank account (primary action) or a card (secondary action) on the payment processor's page.
 * Extras: customer_number, is_cash_only (a cash-only account adds no payment methods), isStormMode.
 */
public class WalletActivity extends ActivityHolder {
    public static final int INIT_MARKER = 0;
    private static final int REQUEST_NEW_BANK = 815;
    private static final int REQUEST_NEW_CARD = 816;

    private ActivityMyWalletBindingImpl binding;
    private final List<WalletItem> items = new ArrayList<>();

    @Override
    public ScreenModel createViewModel() {
        return new ScreenModel(1);
    }

    private HistoryService wallet() {
        return DraratixMobileApplication.serviceLocator().getHistoryService();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dpl_base);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_my_wallet,
                (ViewGroup) findViewById(R.id.container), true, null);
        setupToolbar();
        setTitle(getString(R.string.wallet_title));
        setStickyButton(ButtonStyle.NONE, null, null);
        boolean cashOnly = getIntent().getBooleanExtra("is_cash_only", false);
        binding.setCashOnly(cashOnly);
        binding.addBankButton.setOnClickListener(v -> onPrimaryAction());
        binding.addCardButton.setOnClickListener(v -> onSecondaryAction());
        setResult(Activity.RESULT_OK);
        load();
    }

    private void load() {
        binding.setLoading(true);
        wallet().loadHistory(result -> {
            binding.setLoading(false);
            items.clear();
            if (result.value != null) {
                items.addAll(result.value);
            } else if (result.error != null) {
                showToast(result.error.message);
            }
            showItems();
        });
    }

    private void showItems() {
        LinearLayout list = binding.walletList;
        list.removeAllViews();
        LayoutInflater inflater = getLayoutInflater();
        for (WalletItem item : items) {
            View row = inflater.inflate(R.layout.wallet_row, list, false);
            ((TextView) row.findViewById(R.id.wallet_row_name)).setText(getString(R.string.wallet_row,
                    item.nickname, item.maskedAccountNumber()) + (item.isExpired ? " " + getString(R.string.wallet_expired) : ""));
            Button remove = row.findViewById(R.id.wallet_row_remove);
            remove.setContentDescription(getString(R.string.wallet_remove_item, item.maskedAccountNumber()));
            remove.setOnClickListener(v -> confirmRemove(item));
            list.addView(row);
        }
        binding.setEmpty(items.isEmpty());
    }

    private void confirmRemove(WalletItem item) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.wallet_remove_title)
                .setMessage(getString(R.string.wallet_remove_message, item.maskedAccountNumber()))
                .setPositiveButton(R.string.wallet_remove, (dialog, which) -> wallet().saveHistoryItem(item, result -> {
                    if (result.error != null) {
                        showToast(result.error.message);
                    }
                    load();
                }))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Adds a bank account on the processor's page. */
    public void onPrimaryAction() {
        startActivityForResult(addIntent(1), REQUEST_NEW_BANK);
    }

    /** Adds a card on the processor's page. */
    public void onSecondaryAction() {
        startActivityForResult(addIntent(2), REQUEST_NEW_CARD);
    }

    private Intent addIntent(int paymentType) {
        return new Intent(this, IFrameActivity.class)
                .putExtra("customer_id", getIntent().getStringExtra("customer_number"))
                .putExtra("save_to_wallet", true)
                .putExtra("empty_wallet", items.isEmpty())
                .putExtra("isStormMode", getIntent().getBooleanExtra("isStormMode", false))
                .putExtra("payment_type", paymentType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == REQUEST_NEW_BANK || requestCode == REQUEST_NEW_CARD)
                && resultCode == Activity.RESULT_OK && data != null && data.hasExtra("new_wallet_item")) {
            items.add((WalletItem) data.getParcelableExtra("new_wallet_item"));
            showItems();
            showToast(getString(requestCode == REQUEST_NEW_BANK ? R.string.wallet_bank_added : R.string.wallet_card_added));
        }
    }
}
