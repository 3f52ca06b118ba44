/*
 * Bindable state for an apartment-number field, checked against a required width that is fixed
 * once per process.
 */
package app.registration;

import com.draratix.mobile.R;

import app.config.UiUtilsKt;
import app.ui.ObservableModel;
import service.Formatter;
import service.TransferService;
import v4.LookupRequest;

public final class AptNoState extends ObservableModel {
    public static final int aptNoLength;
    public LookupRequest addressInfo;
    public String aptNo;
    public TransferService session;
    public String aptNoError;
    public Formatter resources;

    static {
        // Runs once at class load: 11 with long account numbers, otherwise 10. A later change to
        // that setting is not seen.
        aptNoLength = UiUtilsKt.usesLongAccountNumbers() ? 11 : 10;
    }

    public final boolean isValid() {
        return this.aptNo != null && this.aptNo.length() == aptNoLength;
    }

    public final void validateAptNo() {
        // The error is cleared and announced first, so a null or correct value ends with no error
        // and the view still refreshes.
        this.aptNoError = null;
        this.notifyFieldChanged(18);
        if (this.aptNo != null && this.aptNo.length() != aptNoLength) {
            this.aptNoError = this.resources.formatInt(R.string.reg_error_invalid, new Object[0]);
            this.notifyFieldChanged(18);
        }
    }
}
