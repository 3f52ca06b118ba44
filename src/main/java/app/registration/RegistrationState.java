package app.registration;

import com.draratix.mobile.DraratixMobileApplication;

import app.ui.ObservableModel;
import service.TransferService;

import java.util.ArrayList;

public final class RegistrationState extends ObservableModel {
    public String accountNumber;
    public String accountName;
    public String searchText = "";
    public ArrayList results = new ArrayList<>();
    public ArrayList history = new ArrayList<>();
    public final TransferService session;

    public RegistrationState() {
        // Taken from the application container at construction, so the container must be ready
        // before this state is created.
        this.session = (TransferService) DraratixMobileApplication.Companion.getAppContainer().transferService.getValue();
    }
}
