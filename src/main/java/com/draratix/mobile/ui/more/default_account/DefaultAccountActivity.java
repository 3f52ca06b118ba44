/*
 * The session service loads the user's accounts, and each one that is not hidden becomes a radio
 * button tagged with its Account; the account flagged as default starts checked. The sticky button
 * reads the checked row's tag and sends that account through the session service while a progress
 * dialog is up. Success shows a toast and closes the screen; failure shows the error and keeps the
 * list.
 */
package com.draratix.mobile.ui.more.default_account;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.draratix.mobile.DraratixMobileApplication;
import com.draratix.mobile.R;

import java.util.ArrayList;
import java.util.List;

import app.config.ErrorMessages;
import app.ui.ActivityHolder;
import dialogs.DetailsPresenter;
import model.ScreenModel;
import service.SumService;
import v4.Account;

/**
 * Picks the account that opens first: the user's accounts as a list with the default one checked;
 * the sticky button makes the picked account the default, and the screen closes once the server
 * took it.
 */
public class DefaultAccountActivity extends ActivityHolder {
    private RadioGroup group;
    private final List<Account> accounts = new ArrayList<>();
    private DetailsPresenter progressDialog;

    @Override
    public ScreenModel createViewModel() {
        return new ScreenModel(1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getIntent().getBooleanExtra("isStormMode", false)) {
            setTheme(R.style.MoreTheme_Storm);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dpl_base);
        group = new RadioGroup(this);
        group.setId(R.id.default_account_list);
        ((FrameLayout) findViewById(R.id.container)).addView(group);
        setupToolbar();
        setStickyButton(ButtonStyle.PRIMARY, getString(R.string.default_account_save), null);
        progressDialog = new DetailsPresenter(this);
        setTitle(R.string.default_account_title);
        // On a failed load or a null list, only the error toast appears and the group stays empty.
        DraratixMobileApplication.serviceLocator().getSumService().loadSessions(result -> {
            if (!result.isSuccess() || result.value == null) {
                showToast(ErrorMessages.getMessage(this, result.error));
                return;
            }
            for (Account account : result.value) {
                if (account.hidden) {
                    continue;
                }
                RadioButton row = new RadioButton(this);
                // Each row needs its own id so that group.check and getCheckedRadioButtonId can
                // find it.
                row.setId(View.generateViewId());
                // Label example: nickname "Home" with number "123" gives "Home (123)"; a null or
                // empty nickname shows just the number.
                row.setText(account.nickname != null && !account.nickname.isEmpty()
                        ? account.nickname + " (" + account.accountNumber + ")" : account.accountNumber);
                row.setTag(account);
                group.addView(row);
                accounts.add(account);
                // The group keeps only one row checked, so if several accounts are flagged
                // default, the last one listed stays checked.
                if (account.isDefault) {
                    group.check(row.getId());
                }
            }
        });
    }

    @Override
    public void onStickyCTAClick(View view) {
        View checked = group.findViewById(group.getCheckedRadioButtonId());
        // With nothing checked the id is View.NO_ID, findViewById returns null, and the click does
        // nothing.
        if (checked == null) {
            return;
        }
        Account account = (Account) checked.getTag();
        SumService service = DraratixMobileApplication.serviceLocator().getSumService();
        progressDialog.show();
        service.cancelRequest(account, result -> {
            // The dialog is dismissed on either outcome, before the toast.
            progressDialog.dismiss();
            if (result.isSuccess()) {
                showToast(getString(R.string.default_account_saved));
                finish();
            } else {
                showToast(ErrorMessages.getMessage(this, result.error));
            }
        });
    }
}
