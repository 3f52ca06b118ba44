/*
 * Holds the auto-pay settings being edited, along with a summary map and a selectedDate string.
 * refreshSummary fills that string with a message when the amount falls outside the billing
 * limits. isValid combines that message with the due timing, and each setter notifies observers of
 * the changed fields after updating.
 */
package app.ui.clicks;

import com.draratix.mobile.DraratixMobileApplication;

import app.ui.ObservableModel;

import v4.AutoPayInfo;

import service.Formatter;
import service.SumService;

import java.text.NumberFormat;
import java.util.LinkedHashMap;
import java.util.Locale;

public final class AutoPaySettingsViewModel extends ObservableModel {
    public final SumService accountSession;
    public boolean optionChanged;
    public final AutoPayInfo settings;
    public String selectedDate;
    public int selectedOption;
    public final LinkedHashMap<String, String> summaryItems;
    public final Formatter strings;

    public AutoPaySettingsViewModel(AutoPayInfo autoPayInfo) {
        this.strings = DraratixMobileApplication.serviceLocator().getFormatter();
        this.accountSession = DraratixMobileApplication.serviceLocator().getSumService();
        this.summaryItems = new LinkedHashMap<>();
        this.settings = autoPayInfo;
    }

    /**
     * Returns false when amountType has ordinal 1 and selectedDate is set, or when dueType has
     * ordinal 1 and days is zero or less; refreshSummary leaves selectedDate null for an amount
     * within range.
     */
    public final boolean isValid() {
        return (this.settings.amountType.ordinal() != 1 || this.selectedDate == null)
                && (this.settings.dueType.ordinal() != 1 || this.settings.days > 0);
    }

    public final void setPaymentDate(String paymentDate) {
        this.selectedDate = paymentDate;
        LinkedHashMap<String, String> linkedHashMap = this.summaryItems;
        Formatter strings = this.strings;
        // The key is a formatted string and the value is the new date, replacing any earlier entry
        // under the same key.
        linkedHashMap.put(strings.formatInt(2132017550, new Object[0]), this.selectedDate);
        notifyFieldChanged(67);
    }

    public final void setDueTiming(int i) {
        // Any value other than 1 selects dueDate and zeroes days; 1 copies selectedOption, so with
        // option 3 picked, days becomes 3.
        if (i != 1) {
            AutoPayInfo.DueType dueTiming = AutoPayInfo.DueType.dueDate;
            this.settings.dueType = dueTiming;
            this.settings.days = 0;
        } else {
            AutoPayInfo.DueType beforeDueDate = AutoPayInfo.DueType.beforeDueDate;
            this.settings.dueType = beforeDueDate;
            this.settings.days = this.selectedOption;
        }
        refreshSummary();
        notifyFieldChanged(630);
        notifyFieldChanged(943);
    }

    public final void refreshSummary() {
        // Clearing selectedDate first and then the map leaves the summary empty before the range
        // check runs.
        setPaymentDate(null);
        this.summaryItems.clear();
        if (this.settings.amountType.ordinal() == 1) {
            double d10 = this.settings.amount;
            Double valueOf = Double.valueOf(this.accountSession.getSession().details.billing.minimumDue);
            Double valueOf2 = Double.valueOf(this.accountSession.getSession().details.billing.maxDue);
            Formatter strings = this.strings;
            // With amount 600 and maxDue 500, the message gets "$500.00" from the US currency
            // format and isValid then fails; an amount equal to either limit produces no message.
            if (d10 > valueOf2.doubleValue()) {
                setPaymentDate(strings.formatInt(2132019022, NumberFormat.getCurrencyInstance(Locale.US).format(valueOf2)));
            } else if (d10 < valueOf.doubleValue()) {
                setPaymentDate(strings.formatInt(2132019023, NumberFormat.getCurrencyInstance(Locale.US).format(valueOf)));
            }
        }
        notifyFieldChanged(922);
    }
}
