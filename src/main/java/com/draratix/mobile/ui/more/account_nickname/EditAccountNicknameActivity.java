package com.draratix.mobile.ui.more.account_nickname;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.draratix.mobile.DraratixMobileApplication;
import com.draratix.mobile.R;

import app.config.ErrorMessages;
import app.ui.ActivityHolder;
import dialogs.DetailsPresenter;
import model.ScreenModel;
import service.SumService;
import v4.Account;

/**
 * Renames the selected account: its nickname in a field, saved to the server with the sticky
 * button; the screen closes with RESULT_OK once the server took it.
 */
public class EditAccountNicknameActivity extends ActivityHolder {
    private EditText nickname;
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
        nickname = new EditText(this);
        nickname.setId(R.id.account_nickname_field);
        nickname.setHint(R.string.account_nickname_hint);
        nickname.setSingleLine(true);
        Account account = DraratixMobileApplication.serviceLocator().getSumService().getSession();
        if (account != null && account.nickname != null) {
            nickname.setText(account.nickname);
        }
        ((FrameLayout) findViewById(R.id.container)).addView(nickname);
        setupToolbar();
        setStickyButton(ButtonStyle.PRIMARY, getString(R.string.account_nickname_save), null);
        progressDialog = new DetailsPresenter(this);
        setTitle(R.string.account_nickname_title);
    }

    @Override
    public void onStickyCTAClick(View view) {
        SumService service = DraratixMobileApplication.serviceLocator().getSumService();
        Account account = service.getSession();
        String name = nickname.getText().toString().trim();
        if (account == null || name.isEmpty()) {
            showToast(getString(R.string.account_nickname_hint));
            return;
        }
        progressDialog.show();
        service.checkStatus(account.accountNumber, name, result -> {
            progressDialog.dismiss();
            if (result.isSuccess()) {
                account.nickname = name;
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                showToast(ErrorMessages.getMessage(this, result.error));
            }
        });
    }
}
