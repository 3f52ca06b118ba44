/*
 * Serves both as a ResultCallback and as a TaskRunner.Callback. execute saves each item of a
 * PrefetchTask's source into that task's store with the argument 1, then returns null. onResult,
 * by kind, either reports a confirm-account lookup to ConfirmAccountFragment (kind 0) or forwards
 * the result unchanged to a RemoteResultCallback. The object in target must match the method and
 * the kind in use.
 */
package app.accountlookup;

import com.draratix.mobile.service.ServiceError;
import com.draratix.mobile.ui.unauthenticated.forgot_username.ConfirmAccountFragment;

import app.devsettings.ErrorDialog;

import service.ResultCallback;
import service.ServiceResult;

import app.tasks.TaskRunner;

import app.remote.RemoteResultCallback;

import app.model.AccountItem;

import app.prefetch.PrefetchTask;

import java.util.List;

public final class LookupResultCallback implements ResultCallback, TaskRunner.Callback {
    public final int kind;
    public final Object target;

    public LookupResultCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object execute() {
        PrefetchTask prefetchTask = (PrefetchTask) this.target;
        for (AccountItem accountItem : prefetchTask.source.getItems()) {
            prefetchTask.store.save(accountItem, 1);
        }
        return null;
    }

    @Override
    public final void onResult(ServiceResult serviceResult) {
        switch (this.kind) {
            case 0:
                ConfirmAccountFragment confirmAccountFragment = (ConfirmAccountFragment) this.target;
                // The progress dialog is dismissed first, so it closes on every outcome, success
                // or failure.
                confirmAccountFragment.progressDialog.dismiss();
                ServiceError serviceError = serviceResult.error;
                if (serviceError != null) {
                    // A protected account gets its own untitled message; every other error code
                    // shows the generic titled error.
                    if (serviceError.code.equals("FN-ACCT-PROTECTED")) {
                        ErrorDialog.newInstance(null, confirmAccountFragment.getString(2132017167)).show(confirmAccountFragment.getChildFragmentManager(), "error_dialog");
                        return;
                    } else {
                        ErrorDialog.newInstance(confirmAccountFragment.getString(2132019455), confirmAccountFragment.getString(2132019454)).show(confirmAccountFragment.getChildFragmentManager(), "error_dialog");
                        return;
                    }
                }
                List list = (List) serviceResult.value;
                // A success that carries no list is treated like a generic failure.
                if (list == null) {
                    ErrorDialog.newInstance(confirmAccountFragment.getString(2132019455), confirmAccountFragment.getString(2132019454)).show(confirmAccountFragment.getChildFragmentManager(), "error_dialog");
                    return;
                }
                // On success, the fragment's listener receives a request rebuilt from the view
                // model's current fields, together with the returned list.
                confirmAccountFragment.listener.showValidationResult(confirmAccountFragment.viewModel.buildLookupRequest(), list);
                return;
            default:
                ((RemoteResultCallback) this.target).onResult(serviceResult);
                return;
        }
    }
}
