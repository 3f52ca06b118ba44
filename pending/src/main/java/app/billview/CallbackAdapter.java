/*
 * Serves as a ResultCallback and a Lockable whose behaviour is chosen by kind: kind 0 takes a
 * BillViewFragment target and applies the maintenance status returned after a bill load, and every
 * other kind forwards the result to an IFrameActivity.ResultHandler target. lock and unlock use
 * the target as a Lock, which only the one-int constructor guarantees by storing a new
 * ReentrantLock.
 */
package app.billview;

import android.content.Intent;

import app.locking.Lockable;
import app.model.MaintenanceStatus;

import com.draratix.mobile.ui.billing.wallet.IFrameActivity;
import com.draratix.mobile.ui.common.maintenance.MaintenanceActivity;

import java.io.Serializable;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import service.ResultCallback;
import service.ServiceResult;

public class CallbackAdapter implements ResultCallback, Lockable {
    public final int kind;
    public Object target;

    public CallbackAdapter() {
        kind = 3;
    }

    /**
     * Callers pick the branch through kind; BillViewFragment passes 0 and itself.
     */
    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The argument is not used: kind is always 2 and the target a new ReentrantLock.
     */
    public CallbackAdapter(int ignoredKind) {
        kind = 2;
        ReentrantLock lock = new ReentrantLock();
        this.target = lock;
    }

    @Override
    public void onResult(ServiceResult result) {
        switch (kind) {
            // Checked in order: showMaintenance opens the maintenance screen, isLocked sets
            // maintenanceActive, isDisabled sets the bill-assistance flag; a null status or none
            // of these clears maintenanceActive and updates loading.
            case 0: {
                MaintenanceStatus maintenanceStatus = (MaintenanceStatus) result.value;
                BillViewFragment fragment = (BillViewFragment) target;
                if (maintenanceStatus != null && maintenanceStatus.showMaintenance) {
                    Intent intent = new Intent(fragment.getActivity(), MaintenanceActivity.class);
                    // The same result value is passed on as a Serializable extra for the
                    // maintenance screen.
                    intent.putExtra("com.draratix.mobile.ui.common.maintenance.MaintenanceActivity.MaintenanceResponse", (Serializable) result.value);
                    fragment.startActivity(intent);
                } else if (maintenanceStatus != null && maintenanceStatus.isLocked) {
                    ((BillingViewModel) fragment.viewModel).maintenanceActive = true;
                    ((BillingViewModel) fragment.viewModel).notifyFieldChanged(509);
                } else if (maintenanceStatus != null && maintenanceStatus.isDisabled) {
                    // maintenanceActive is left unchanged here; only billState and the loading
                    // state are updated.
                    fragment.billState.setBillAssistanceFlag(true);
                    ((BillingViewModel) fragment.viewModel).updateLoading(true, false);
                } else {
                    ((BillingViewModel) fragment.viewModel).maintenanceActive = false;
                    ((BillingViewModel) fragment.viewModel).notifyFieldChanged(509);
                    ((BillingViewModel) fragment.viewModel).updateLoading(true, false);
                }
                break;
            }

            // Any kind other than 0, including 2 and 3, forwards the result to the handler.
            default:
                ((IFrameActivity.ResultHandler) target).onResult(result);
                break;
        }
    }

    @Override
    public void lock() {
        ((Lock) target).lock();
    }

    @Override
    public void unlock() {
        ((Lock) target).unlock();
    }
}
