package com.draratix.mobile.ui.billing.payment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.draratix.mobile.DraratixMobileApplication;
import com.draratix.mobile.R;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.config.ErrorMessages;
import app.devsettings.ErrorDialog;
import service.ServiceResult;
import service.SettingsService;
import v4.ExistingPayment;
import v4.MoveAccount;
import v4.Payment;
import v4.WalletItem;

/**
 * The review step of the older payment screen: shows the payment (amount, date, method), takes an
 * optional second email and number for the receipt, and submits it, or the change of a scheduled
 * payment (argExistingPaymentDetails). It returns RESULT_OK with confirmationNumber, secondaryEmail
 * and secondaryNumber; a failed submit shows the error and stays open.
 */
public class PaymentReviewActivity extends AppCompatActivity {
    public Payment payment;
    public MoveAccount customerDetails;
    public ExistingPayment existingPaymentDetails;
    public EditText emailInput;
    public EditText phoneInput;
    public Button submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent().getBooleanExtra("isStormMode", false)) {
            setTheme(R.style.AppTheme_StormMode);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_review);
        setTitle(R.string.payment_review_title);
        payment = (Payment) getIntent().getSerializableExtra("argPayment");
        customerDetails = (MoveAccount) getIntent().getSerializableExtra("customerDetails");
        existingPaymentDetails = (ExistingPayment) getIntent().getSerializableExtra("argExistingPaymentDetails");

        ((TextView) findViewById(R.id.payment_review_amount)).setText(getString(R.string.payment_review_amount)
                + ": " + NumberFormat.getCurrencyInstance(Locale.US).format(payment.amount));
        String date = payment.paymentDate == null ? "" : new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(payment.paymentDate);
        ((TextView) findViewById(R.id.payment_review_date)).setText(getString(R.string.payment_review_date) + ": " + date);
        WalletItem item = payment.walletItem;
        String method = item == null ? "" : (item.nickname == null ? "" : item.nickname + " ")
                + (item.maskedAccountNumber() == null ? "" : item.maskedAccountNumber());
        ((TextView) findViewById(R.id.payment_review_method)).setText(getString(R.string.payment_review_method) + ": " + method.trim());
        emailInput = findViewById(R.id.payment_review_email);
        phoneInput = findViewById(R.id.payment_review_phone);
        submitButton = findViewById(R.id.payment_review_submit);
        submitButton.setOnClickListener(v -> submit());
    }

    public void submit() {
        submitButton.setEnabled(false);
        String email = emailInput.getText().toString().trim();
        String phone = phoneInput.getText().toString().trim();
        SettingsService service = DraratixMobileApplication.serviceLocator().getSettingsService();
        if (existingPaymentDetails != null) {
            service.updatePayment(payment.getAccountNumber(), existingPaymentDetails, payment,
                    result -> onSubmitted(result, email, phone));
        } else {
            service.submitPayment(payment, email, phone, result -> onSubmitted(result, email, phone));
        }
    }

    public void onSubmitted(ServiceResult<String> result, String email, String phone) {
        if (isFinishing()) {
            return;
        }
        if (!result.isSuccess()) {
            submitButton.setEnabled(true);
            ErrorDialog.newInstance(getString(R.string.payment_error_header), ErrorMessages.getMessage(this, result.error))
                    .show(getSupportFragmentManager(), "error_dialog");
            return;
        }
        Intent data = new Intent();
        data.putExtra("confirmationNumber", result.value);
        data.putExtra("secondaryEmail", email);
        data.putExtra("secondaryNumber", phone);
        setResult(RESULT_OK, data);
        finish();
    }
}
