/*
 * Observable state for the forgot-PIN flow: an error list and message, the phone number and the
 * selected account. It also holds the account service and formatter, which are taken from the
 * application's service locator when the model is built.
 */
package app.accountlookup;

import com.draratix.mobile.DraratixMobileApplication;

import java.util.ArrayList;

import app.ui.ObservableModel;

import service.AccountService;
import service.Formatter;

import records.AccountRecord;
import records.LookupRequest;

public final class ForgotPinViewModel extends ObservableModel {
    /**
     * Final and created empty with the model, so callers such as AccountLookupCallbackRouter
     * append to this one list.
     */
    public final ArrayList errors = new ArrayList<>();
    public String errorMessage, phoneNumber;
    public AccountRecord selectedAccount;
    public final Formatter resourceProvider;
    public final AccountService lookupService;
    public LookupRequest accountService;

    // just instantiates lookupService and resourceProvider
    public ForgotPinViewModel() {
        // Both services are looked up once here, so a model keeps the instances it received at
        // creation.
        this.lookupService = DraratixMobileApplication.serviceLocator().getAccountService();
        this.resourceProvider = DraratixMobileApplication.serviceLocator().getFormatter();
    }

}
