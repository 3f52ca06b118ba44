package app.home;

import androidx.databinding.ObservableBoolean;

import java.util.List;

import model.ScreenModel;
import service.ResultCallback;
import service.SumService;
import v4.Account;
import v4.MoveAccount;

/**
 * The home tab's model: the selected account and its details, loaded from the account service,
 * and whether the home's cards are being edited.
 */
public class HomeViewModel extends ScreenModel {
    public final SumService service;
    public final ObservableBoolean editing = new ObservableBoolean();

    public Account account;
    public MoveAccount details;
    public boolean failed;

    public HomeViewModel(SumService service) {
        super(1);
        this.service = service;
    }

    /** Forgets what was loaded, so the next load starts from the account list. */
    public void reset() {
        account = null;
        details = null;
        failed = false;
    }

    /**
     * Loads the account list, selects the stored account (or the default one, or the first) and
     * loads its details; done runs on the main thread when the model has them or failed.
     */
    public void load(Runnable done) {
        service.loadSessions((ResultCallback<List<Account>>) result -> {
            List<Account> accounts = result.value;
            if (!result.isSuccess() || accounts == null || accounts.isEmpty()) {
                failed = true;
                done.run();
                return;
            }
            Account selected = service.getSession();
            if (selected == null) {
                selected = accounts.get(0);
                for (Account candidate : accounts) {
                    if (candidate.isDefault) {
                        selected = candidate;
                    }
                }
                service.removeSession(selected);
            }
            account = selected;
            service.fetchPage(selected, 1, (ResultCallback<MoveAccount>) details -> {
                this.details = details.value;
                failed = !details.isSuccess();
                done.run();
            });
        });
    }
}
