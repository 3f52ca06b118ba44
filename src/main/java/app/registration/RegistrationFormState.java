/*
 * Bindable state and validation for a registration form with two modes. Mode 0 needs a phone
 * number and the last four digits. Mode 1 needs a mobile number and either a pin or a zip code.
 * isValid gives a single yes or no. validateAll resets every error and then rebuilds them, with
 * each setter appending its message and notifying the shared id 310 plus its own id.
 */
package app.registration;

import android.telephony.PhoneNumberUtils;

import com.draratix.mobile.R;

import app.config.UiUtilsKt;
import app.environment.BillerInfo;
import app.injection2.BrandConfig;
import app.ui.ObservableModel;
import service.Formatter;
import service.TransferService;

import java.util.ArrayList;

public final class RegistrationFormState extends ObservableModel {
    public static final int mobileNumberLength;
    /**
     * Collects every string passed to a setter, null included, until validateAll clears it. It
     * must be non-null before any setter runs.
     */
    public ArrayList messages;
    public int mode;
    public String phone;
    public String phoneError;
    public String dateError;
    public String lastFour;
    public String lastFourError;
    public String zipCode;
    public String zipError;
    public String mobileNumber;
    public String pin;
    public String taxIdError;
    public int attempts;
    public TransferService session;
    public Formatter resources;

    static {
        // Fixed at class load, like AptNoState's width: 11 with long account numbers, otherwise
        // 10.
        mobileNumberLength = UiUtilsKt.usesLongAccountNumbers() ? 11 : 10;
    }

    public final boolean isValid() {
        // Separators are stripped first, so "(555) 123-4567" becomes 5551234567, which has 10
        // digits and passes.
        boolean phoneValid = this.phone != null && PhoneNumberUtils.stripSeparators(this.phone).length() >= 10;
        boolean lastFourValid = this.lastFour != null && this.lastFour.length() == 4;
        boolean mobileValid = this.mobileNumber != null && this.mobileNumber.length() == mobileNumberLength;
        boolean pinValid = this.pin != null && this.pin.length() == 4;
        boolean zipValid = this.zipCode != null && this.zipCode.length() == 5;
        if (this.mode == 0) {
            return phoneValid && lastFourValid;
        }
        if (this.mode == 1) {
            // Both alternatives need the mobile number, so this equals mobileValid && (pinValid ||
            // zipValid). Any mode other than 0 or 1 is never valid.
            return (mobileValid && pinValid) || (mobileValid && zipValid);
        }
        return false;
    }

    /**
     * Each setter stores the message, appends it even when null, and notifies 310 before its own
     * field id.
     */
    public final void setDateError(final String dateError) {
        this.dateError = dateError;
        this.messages.add(dateError);
        this.notifyFieldChanged(310);
        this.notifyFieldChanged(18);
    }

    public final void setPhoneError(final String phoneError) {
        this.phoneError = phoneError;
        this.messages.add(phoneError);
        this.notifyFieldChanged(310);
        this.notifyFieldChanged(669);
    }

    public final void setTaxIdError(final String taxIdError) {
        this.taxIdError = taxIdError;
        this.messages.add(taxIdError);
        this.notifyFieldChanged(310);
        this.notifyFieldChanged(703);
    }

    public final void setLastFourError(final String lastFourError) {
        this.lastFourError = lastFourError;
        this.messages.add(lastFourError);
        this.notifyFieldChanged(310);
        this.notifyFieldChanged(721);
    }

    public final void setZipError(final String zipError) {
        this.zipError = zipError;
        this.messages.add(zipError);
        this.notifyFieldChanged(310);
        this.notifyFieldChanged(1022);
    }

    /**
     * Checks every field whatever the mode is, so in mode 0 the mobile, pin and zip errors can be
     * set as well.
     */
    public final void validateAll() {
        this.setPhoneError(null);
        this.setLastFourError(null);
        this.setDateError(null);
        this.setTaxIdError(null);
        this.setZipError(null);
        // Runs after the five null resets, so the nulls they appended are dropped.
        this.messages.clear();
        // All mobile-number checks are skipped when the current biller is BillerInfo.BGE.
        BillerInfo biller = BrandConfig.current;
        BillerInfo bge = BillerInfo.BGE;
        Formatter formatter = this.resources;
        // A missing mobile number and one of the wrong length both report through setDateError.
        if (biller != bge && this.mobileNumber == null) {
            String format2 = String.format(formatter.formatInt(R.string.reg_error_required, new Object[0]), formatter.formatInt(2132017337, new Object[0]));
            this.setDateError(format2);
        }
        if (biller != bge) {
            if (this.mobileNumber != null) {
                if (this.mobileNumber.length() != mobileNumberLength) {
                    setDateError(formatter.formatInt(2132018195, new Object[0]));
                }
            }
        }
        // This length check and the null check below exclude each other, so at most one phone
        // message is set here.
        if (this.phone != null && PhoneNumberUtils.stripSeparators(this.phone).length() < 10) {
            this.setPhoneError(formatter.formatInt(2132018201, new Object[0]));
        }
        if (this.phone == null) {
            String format3 = String.format(formatter.formatInt(R.string.reg_error_required, new Object[0]), formatter.formatInt(2132019169, new Object[0]));
            this.setPhoneError(format3);
        }
        // lastFour is checked for null and for length 4. pin and zipCode below are only checked
        // for null, unlike in isValid.
        if (this.lastFour == null) {
            String format4 = String.format(formatter.formatInt(R.string.reg_error_required, new Object[0]), formatter.formatInt(2132019265, new Object[0]));
            this.setLastFourError(format4);
        }
        if (this.lastFour != null) {
            if (this.lastFour.length() != 4) {
                setLastFourError(formatter.formatInt(2132018203, new Object[0]));
            }
        }
        // A missing pin is reported through taxIdError.
        if (this.pin == null) {
            String format5 = String.format(formatter.formatInt(R.string.reg_error_required, new Object[0]), formatter.formatInt(2132019169, new Object[0]));
            this.setTaxIdError(format5);
        }
        if (this.zipCode == null) {
            String format6 = String.format(formatter.formatInt(R.string.reg_error_required, new Object[0]), formatter.formatInt(2132019169, new Object[0]));
            this.setZipError(format6);
        }
    }
}
