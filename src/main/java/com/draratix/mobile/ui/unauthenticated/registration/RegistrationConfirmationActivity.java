/*
 * Shows the screen that confirms registration, bound to a SessionState that holds the "username"
 * intent extra as its token and the payment store as its session. onCreate sets the content view,
 * fills the message from two string resources and wires the primary and secondary buttons to click
 * listeners bound to this activity.
 */
package com.draratix.mobile.ui.unauthenticated.registration;

import app.registration.SessionState;

import app.ui.ActivityHolder;

import app.ui.clicks.ActionClickListener;
import app.ui.clicks.ModalNavClickListener;

import dialogs.DetailsPresenter;

import model.ScreenModel;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;

import databinding.RegistrationConfirmationBinding;

import com.draratix.mobile.DraratixMobileApplication;

import java.util.Locale;

import service.TransferService;

public class RegistrationConfirmationActivity extends ActivityHolder {

    public static final int DEFAULT_INDEX = 0;
    public DetailsPresenter progressDialog;

    @Override
    public final ScreenModel createViewModel() {
        // This is null if the intent carries no "username" extra; it is stored unchanged as the
        // token.
        String accountId = this.getIntent().getStringExtra("username");

        TransferService transferService = DraratixMobileApplication.serviceLocator().getPaymentStore();
        SessionState sessionState = new SessionState();
        sessionState.token = accountId;
        sessionState.session = transferService;
        return sessionState;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RegistrationConfirmationBinding binding = DataBindingUtil.setContentView(this, 2131558463);
        SessionState viewModel = (SessionState) this.viewModel;

        // Formatting with Locale.US keeps the message the same whatever the device locale.
        binding.messageText.setText(String.format(Locale.US, this.getString(2132019221), this.getString(2132018822)));

        // The primary button uses a ModalNavClickListener with code 2, and the secondary button
        // uses an ActionClickListener with code 1.
        binding.primaryButton.setOnClickListener(new ModalNavClickListener(this, 2));
        binding.secondaryButton.setOnClickListener(new ActionClickListener(1, this));
        binding.setViewModel(viewModel);
        progressDialog = new DetailsPresenter(this);
    }
}
