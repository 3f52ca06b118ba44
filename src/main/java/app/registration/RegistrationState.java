package app.registration;

import com.draratix.mobile.DraratixMobileApplication;

import app.ui.ObservableModel;
import service.TransferService;

import java.util.ArrayList;

import v4.AccountLookupItem;

public final class RegistrationState extends ObservableModel {
    public String accountNumber;
    public String accountName;
    public String searchText = "";
    public ArrayList<AccountLookupItem> results = new ArrayList<>();
    public ArrayList history = new ArrayList<>();
    public final TransferService session;
    /** The user id of the account picked from the list; the selection sends it with the account. */
    public String userId;

    public RegistrationState() {
        // Taken from the application container at construction, so the container must be ready
        // before this state is created.
        this.session = (TransferService) DraratixMobileApplication.serviceLocator().getPaymentStore();
    }
}
