/*
 * Holds the state of the autopay enrollment form and decides whether the form may be submitted.
 * Each field setter stores a value, records the same value in the errors map under a key produced
 * by the formatter, and notifies observers by field id. validate() resets those entries and
 * re-runs the checks on routing and account numbers. There are two paths: a wallet path, where a
 * saved WalletItem is picked through selectPaymentMethod, and a manual bank-entry path checked by
 * isFormComplete(). canSubmit() chooses between them using usesWalletFlow() and the account's
 * existing autopay status.
 */
package app.ui.clicks;

import android.text.TextUtils;

import com.draratix.mobile.DraratixMobileApplication;

import app.config.UiUtilsKt;
import app.environment.BillerInfo;
import app.injection2.BrandConfig;
import app.ui.ObservableModel;
import service.AccountService;
import service.DataService;
import service.Formatter;
import service.HistoryService;
import service.SettingsService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import v4.Account;
import v4.AutoPayInfo;
import v4.WalletItem;

/**
 * Form state for autopay enrollment. Services and the account come from
 * DraratixMobileApplication.serviceLocator(), which must be set up before construction.
 */
public final class AutoPayViewModel extends ObservableModel {
    /**
     * Saved payment methods offered on the wallet path. The list starts empty and is replaced as a
     * whole when options load.
     */
    public List<WalletItem> paymentOptions;
    public int selectedIndex;
    public final Formatter strings;
    public final SettingsService service;
    public final HistoryService preferences;
    public final AccountService cache;

    public final DataService features;
    public final Account account;
    public String lastQuery;
    public boolean loaded;
    /**
     * Gate checked by canSubmit(). This class only initialises it to false.
     */
    public boolean confirmed;
    public boolean saving;
    public boolean submitted;
    public boolean paymentSelected;
    /**
     * Never set to true within this class. It is read by hasChanges() and canSubmit().
     */
    public boolean manualEntry;
    /**
     * Maps a label key to the current value for that field, keeping insertion order.
     * isFormComplete() requires the map to be empty, so any put, even of null, counts as an entry
     * until clear() runs.
     */
    public final LinkedHashMap<String, String> errors;
    public String accountHolder;
    public String routingNumber;
    public String accountNumber;
    public String confirmAccountNumber;
    public String accountNumberError;
    public String phoneNumber;
    public String email;
    public String routingError;
    public String confirmNumber;
    /**
     * The constructor assigns a fresh AutoPayInfo. selectPaymentMethod and getMaskedAccount()
     * write and read through it.
     */
    public AutoPayInfo selectedOption;

    {
        // This instance initializer runs before the constructor body. The services and the session
        // account are read here once and kept for the model's lifetime.
        this.selectedIndex = 0;
        this.paymentOptions = new ArrayList();
        this.strings = DraratixMobileApplication.serviceLocator().getFormatter();
        this.service = DraratixMobileApplication.serviceLocator().getSettingsService();
        this.preferences = DraratixMobileApplication.serviceLocator().getHistoryService();
        this.cache = DraratixMobileApplication.serviceLocator().getAccountService();
        this.features = DraratixMobileApplication.serviceLocator().getDataService();
        this.lastQuery = "";
        this.confirmed = false;
        this.saving = false;
        this.submitted = false;
        this.paymentSelected = false;
        this.manualEntry = false;
        this.errors = new LinkedHashMap();
        this.account = DraratixMobileApplication.serviceLocator().getSumService().getSession();
    }

    public AutoPayViewModel() {
        notifyFieldChanged(225);
        notifyFieldChanged(440);
        notifyFieldChanged(783);
        notifyFieldChanged(880);
        notifyFieldChanged(820);
        this.selectedOption = new AutoPayInfo();
    }

    public static boolean usesWalletFlow() {
        // The wallet flow applies to BillerInfo.BGE or whenever UiUtilsKt.isAceDplPepco() is
        // true.
        return BrandConfig.current == BillerInfo.BGE || UiUtilsKt.isAceDplPepco();
    }

    /**
     * Each of the four setters follows the same pattern: keep the value in its field, put the same
     * value into errors under a key formatted from a string resource, then notify one field id.
     * Passing null still leaves an entry, with a null value, in errors.
     */
    public final void setEmail(String str) {
        this.email = str;
        Object[] objArr = new Object[0];
        String key = this.strings.formatInt(2132017585, objArr);
        this.errors.put(key, str);
        notifyFieldChanged(541);
    }

    public final void setPhone(String str) {
        this.phoneNumber = str;
        Object[] objArr = new Object[0];
        String key = this.strings.formatInt(2132018537, objArr);
        this.errors.put(key, str);
        notifyFieldChanged(701);
    }

    /**
     * Copies the chosen wallet item into the existing selectedOption instead of replacing it, so
     * anything holding that AutoPayInfo sees the change.
     */
    public final void selectPaymentMethod(WalletItem item) {
        this.paymentSelected = true;
        AutoPayInfo info = this.selectedOption;
        info.walletItemId = item.walletItemId;
        info.accountNumber = item.maskedAccountNumber();
        this.selectedOption.nickname = item.nickname;
        // Type code 3 maps to checking, 4 maps to saving, and every other code maps to card. For
        // example, a code of 7 yields the label card.
        int type = item.accountTypeCode;
        if (type == 3) {
            this.selectedOption.label = "checking";
        } else if (type == 4) {
            this.selectedOption.label = "saving";
        } else {
            this.selectedOption.label = "card";
        }
        notifyFieldChanged(379);
        notifyFieldChanged(511);
        notifyFieldChanged(1003);
        notifyFieldChanged(922);
    }

    /**
     * Resets the four field entries, clears errors, then re-checks the form. Each of these sets a
     * message: a routing number that is present but shorter than 9 characters, an account number
     * that is present but shorter than 4, and a non-empty confirmation that differs from the
     * account number. The messages go into errors through the setters, so any failed check leaves
     * errors non-empty.
     */
    public final void validate() {
        setEmail(null);
        setPhone(null);
        setAccountNumberError(null);
        setRoutingError(null);
        // Clears the map after the null resets so that errors starts empty, while the resets have
        // still notified their field ids.
        this.errors.clear();
        if (TextUtils.isEmpty(this.routingNumber)) {
            refresh();
        }
        boolean empty = TextUtils.isEmpty(this.routingNumber);
        Formatter formatter = this.strings;
        // A routing number of 8 characters, for example, gets a message through setPhone and
        // triggers refresh(). A routing number of 9 or more characters passes this check.
        if (!empty && this.routingNumber.length() < 9) {
            setPhone(formatter.formatInt(2132018202));
            refresh();
        }
        String str = this.accountNumber;
        if (str != null && !TextUtils.isEmpty(str) && this.accountNumber.length() < 4) {
            setAccountNumberError(formatter.formatInt(2132018197));
        }
        String str2 = this.confirmAccountNumber;
        if (str2 != null && !TextUtils.isEmpty(str2)) {
            String str3 = this.accountNumber;
            // A null account number with a filled-in confirmation also counts as a mismatch.
            if (str3 == null || !str3.equals(this.confirmAccountNumber)) {
                setRoutingError(formatter.formatInt(2132018196));
            }
        }
        notifyFieldChanged(922);
    }

    /**
     * Keeps only the last four characters: 123456789 becomes **** 6789. A number of four or fewer
     * characters, such as 1234, is shown whole after the prefix. A null number gives an empty
     * string.
     */
    public final String getMaskedAccount() {
        if (this.selectedOption.accountNumber == null) {
            return "";
        }
        if (this.selectedOption.accountNumber.length() > 4) {
            String number = this.selectedOption.accountNumber;
            return "**** " + number.substring(number.length() - 4, this.selectedOption.accountNumber.length());
        }
        return "**** " + this.selectedOption.accountNumber;
    }

    /**
     * Every condition must hold: a non-empty holder name, an empty errors map, a routing number of
     * exactly 9 characters, a non-empty account number, and a confirmation equal to it.
     */
    public final boolean isFormComplete() {
        String str = this.accountHolder;
        if (str != null && !TextUtils.isEmpty(str) && this.errors.isEmpty()) {
            String str2 = this.routingNumber;
            if (str2 != null && !TextUtils.isEmpty(str2) && this.routingNumber.length() == 9) {
                String str3 = this.accountNumber;
                if (str3 != null && !TextUtils.isEmpty(str3)) {
                    String str4 = this.accountNumber;
                    if (str4 != null && str4.equals(this.confirmAccountNumber)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public final boolean hasChanges() {
        return this.paymentSelected || this.manualEntry;
    }

    /**
     * On the wallet path with no selection and no manual entry, an account already on autopay may
     * submit, and so may one with a stored walletItemId once confirmed. After the user has
     * selected or entered something, confirmation alone decides. On the manual path an account
     * already on autopay may always submit. Otherwise the form must be complete, and for one brand
     * constant confirmation is also required.
     */
    public final boolean canSubmit() {
        if (usesWalletFlow()) {
            if (!this.paymentSelected && !this.manualEntry) {
                if (this.account.details.isAutoPay) {
                    return true;
                }
                if (this.selectedOption.walletItemId != null && this.confirmed) {
                    return true;
                }
                return false;
            }
            return this.confirmed;
        } else if (this.account.details.isAutoPay) {
            return true;
        } else {
            if (BrandConfig.current == BillerInfo.COMED) {
                if (isFormComplete() && this.confirmed) {
                    return true;
                }
                return false;
            }
            return isFormComplete();
        }
    }

    public final void setAccountNumberError(String str) {
        this.accountNumberError = str;
        Object[] objArr = new Object[0];
        String key = this.strings.formatInt(2132018534, objArr);
        this.errors.put(key, str);
        notifyFieldChanged(100);
    }

    public final void setRoutingError(String str) {
        this.routingError = str;
        Object[] objArr = new Object[0];
        String key = this.strings.formatInt(2132017588, objArr);
        this.errors.put(key, str);
        notifyFieldChanged(174);
    }

    public final void refresh() {
        notifyFieldChanged(463);
    }

    /**
     * Notifies three field ids so that every view bound to the saving state refreshes together.
     */
    public final void setSaving(boolean z) {
        this.saving = z;
        notifyFieldChanged(232);
        notifyFieldChanged(319);
        notifyFieldChanged(480);
    }

}
