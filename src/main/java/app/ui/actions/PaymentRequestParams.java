package app.ui.actions;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.ui.ObservableModel;
import v4.MoveAccount;
import v4.Payment;

/**
 * The model of the payment confirmation: the payment made (amount, date, confirmation number),
 * the account it paid, whether a scheduled payment was changed, storm mode, and where the receipt
 * goes (email, phone).
 */
public class PaymentRequestParams extends ObservableModel {
    public final Payment payment;
    public final MoveAccount customerDetails;
    public final boolean editingPayment;
    public final boolean isStormMode;
    public final String secondaryEmail;
    public final String secondaryNumber;

    public PaymentRequestParams(Payment payment, MoveAccount customerDetails, boolean editingPayment,
            boolean isStormMode, String secondaryEmail, String secondaryNumber) {
        this.payment = payment;
        this.customerDetails = customerDetails;
        this.editingPayment = editingPayment;
        this.isStormMode = isStormMode;
        this.secondaryEmail = secondaryEmail;
        this.secondaryNumber = secondaryNumber;
    }

    public String getAmountText() {
        return payment == null ? "" : NumberFormat.getCurrencyInstance(Locale.US).format(payment.amount);
    }

    public String getDateText() {
        return payment == null || payment.paymentDate == null ? ""
                : new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(payment.paymentDate);
    }

    public String getConfirmationNumber() {
        return payment == null || payment.confirmationNumber == null ? "" : payment.confirmationNumber;
    }

    /** The account can still enrol in AutoPay (the confirmation offers it). */
    public boolean canEnrollAutoPay() {
        return customerDetails != null && customerDetails.isAutoPayEligible();
    }
}
