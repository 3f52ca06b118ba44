/*
 * Shows the outcome of a submitted payment. createViewModel reads the payment, customer, edit
 * flag, storm flag and secondary contacts from the intent into a PaymentRequestParams, which the
 * layout binds to. onCreate applies the storm theme, wires two buttons and, when customer details
 * are present, schedules a runnable to run five seconds later. Leaving with back returns RESULT_OK
 * with autopay_enrolled set to false.
 */
package com.draratix.mobile.ui.billing.payment;

import android.content.Intent;
import android.os.Bundle;

import app.ui.ActivityHolder;

import app.ui.actions.MedalliaParamsRunnable;
import app.ui.actions.PaymentRequestParams;

import app.ui.listeners.OutageActionClickListener;
import app.ui.listeners.OutageMapClickListener;

import com.draratix.mobile.R;

import databinding.PaymentConfirmationBinding;

import androidx.databinding.DataBindingUtil;

import model.ScreenModel;

import v4.MoveAccount;
import v4.Payment;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class PaymentConfirmationActivity extends ActivityHolder {
    /**
     * Set in createViewModel and checked in onCreate before the delayed runnable is scheduled.
     */
    public MoveAccount customerDetails;

    @Override
    public final ScreenModel createViewModel() {
        Payment payment = (Payment) getIntent().getSerializableExtra("payment_details");
        customerDetails = (MoveAccount) getIntent().getSerializableExtra("customer_details");
        boolean hasBillingHistoryItem = getIntent().getBooleanExtra("editing_payment", false);
        boolean isStormMode = getIntent().getBooleanExtra("is_storm_mode", false);
        String secondaryEmail = getIntent().getStringExtra("secondaryEmail");
        String secondaryNumber = getIntent().getStringExtra("secondaryNumber");

        return new PaymentRequestParams(payment, customerDetails, hasBillingHistoryItem, isStormMode, secondaryEmail, secondaryNumber);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it applies.
        if (getIntent().getBooleanExtra("isStormMode", false))
            setTheme(R.style.AppTheme_StormMode);
        super.onCreate(savedInstanceState);
        PaymentConfirmationBinding binding = (PaymentConfirmationBinding) DataBindingUtil.setContentView(this, R.layout.activity_payment_confirmation);
        binding.setModel((PaymentRequestParams) viewModel);

        binding.primaryButton.setOnClickListener(new OutageActionClickListener(2, this));

        binding.mapButton.setOnClickListener(new OutageMapClickListener(1, this));

        // Runs on a new single-thread executor, off the main thread, five seconds after creation.
        if (customerDetails != null)
            Executors.newSingleThreadScheduledExecutor().schedule(new MedalliaParamsRunnable(this), 5L, TimeUnit.SECONDS);
    }

    @Override
    public final void onBackPressed() {
        finishWithAutopayResult(false);
    }

    /**
     * Back passes false here, and the payment screen reads autopay_enrolled to choose its own
     * result key.
     */
    public final void finishWithAutopayResult(boolean enrolledInAutopay) {
        Intent intent = new Intent();
        intent.putExtra("autopay_enrolled", enrolledInAutopay);
        setResult(RESULT_OK, intent);
        finish();
    }
}
