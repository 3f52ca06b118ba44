package paperlessui;

import java.util.ArrayList;
import java.util.Queue;

import app.timesheet.ListFactory;
import app.ui.ObservableModel;

import com.draratix.mobile.DraratixMobileApplication;

import service.LeaveService;
import service.ServiceResult;
import service.SumService;

import v4.Account;

/**
 * The paperless billing screen's state: the user's accounts with their paperless enrollment
 * (loaded when the model is built), which of them the user has ticked, and the submit of the
 * changes. Raises 478 when the list changes and 922 when the changes or the pending state do.
 */
public class PaperlessViewModel extends ObservableModel {
    public ArrayList<PaperlessItem> items = new ArrayList<>();
    public Boolean enrollChoice;
    /** True while the accounts load or the changes are sent. */
    public boolean pending = true;

    public PaperlessViewModel() {
        SumService sumService = DraratixMobileApplication.serviceLocator().getSumService();
        sumService.loadSessions(result -> {
            if (result.value == null || result.value.isEmpty()) {
                loaded(new ArrayList<>());
                return;
            }
            PaperlessItem[] loaded = new PaperlessItem[result.value.size()];
            int[] left = {loaded.length};
            for (int i = 0; i < loaded.length; i++) {
                int index = i;
                Account account = result.value.get(i);
                sumService.fetchSession(account, details -> {
                    if (details.value != null) {
                        loaded[index] = new PaperlessItem(details.value);
                    }
                    if (--left[0] == 0) {
                        ArrayList<PaperlessItem> list = new ArrayList<>();
                        for (PaperlessItem item : loaded) {
                            if (item != null) {
                                list.add(item);
                            }
                        }
                        loaded(list);
                    }
                });
            }
        });
    }

    private void loaded(ArrayList<PaperlessItem> list) {
        items = list;
        // A first enrollment offers every eligible account ticked.
        if (isEnrolling()) {
            for (PaperlessItem item : items) {
                item.selected = item.account.isEligible;
            }
        }
        pending = false;
        notifyFieldChanged(478);
        notifyFieldChanged(922);
    }

    /** No account is on paperless billing yet: the screen offers to enroll them. */
    public boolean isEnrolling() {
        for (PaperlessItem item : items) {
            if (item.account.isPaperless) {
                return false;
            }
        }
        return true;
    }

    /** Some account is ticked otherwise than it is enrolled. */
    public boolean getHasChanges() {
        for (PaperlessItem item : items) {
            if (item.selected != item.account.isPaperless) {
                return true;
            }
        }
        return false;
    }

    /** Ticks or clears every eligible account. */
    public void selectAll(boolean selected) {
        for (PaperlessItem item : items) {
            if (item.account.isEligible) {
                item.selected = selected;
            }
        }
        notifyFieldChanged(478);
    }

    /**
     * Enrolls the ticked accounts of the queue (at their customer's email) and unenrolls the
     * others, one after the other; the callback gets the first error, or success once all are done.
     */
    public void submit(Queue<PaperlessItem> queue, PaperlessSubmitCallback callback) {
        pending = true;
        notifyFieldChanged(922);
        sendNext(queue, callback);
    }

    private void sendNext(Queue<PaperlessItem> queue, PaperlessSubmitCallback callback) {
        PaperlessItem item = queue.poll();
        if (item == null) {
            pending = false;
            callback.onResult(new ServiceResult<>(new ListFactory(), null));
            return;
        }
        LeaveService billing = DraratixMobileApplication.serviceLocator().getInventoryService();
        service.ResultCallback<ListFactory> next = result -> {
            if (result.error != null) {
                pending = false;
                notifyFieldChanged(922);
                callback.onResult(result);
                return;
            }
            item.account.isPaperless = item.selected;
            sendNext(queue, callback);
        };
        if (item.selected) {
            billing.loadTimesheet(item.account.accountNumber, item.account.customer.email, next);
        } else {
            billing.loadAllocations(item.account.accountNumber, next);
        }
    }
}
