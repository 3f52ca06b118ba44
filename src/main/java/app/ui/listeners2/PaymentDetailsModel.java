package app.ui.listeners2;

import android.os.Parcelable;

import com.draratix.mobile.DraratixMobileApplication;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.ui.ObservableModel;

import service.SettingsService;

import v4.Account;
import v4.BillingHistoryItem;

/**
 * The model of one payment's details screen: the payment of the billing history, the selected
 * account's number it belongs to, and the service that cancels it.
 */
public class PaymentDetailsModel extends ObservableModel {
    public final BillingHistoryItem payment;
    public final String accountNumber;
    /** US dollars: 12.5 gives $12.50. */
    public final NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(Locale.US);
    public final SettingsService paymentService;

    public PaymentDetailsModel(Parcelable paymentDetails) {
        this.payment = (BillingHistoryItem) paymentDetails;
        Account session = DraratixMobileApplication.serviceLocator().getSumService().getSession();
        this.accountNumber = session == null ? null : session.accountNumber;
        this.paymentService = DraratixMobileApplication.serviceLocator().getSettingsService();
    }

    public BillingHistoryItem getPayment() {
        return payment;
    }

    public String getAmountText() {
        return currencyFormat.format(payment.amount);
    }

    public String getDateText() {
        return payment.date == null ? "" : new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(payment.date);
    }
}
