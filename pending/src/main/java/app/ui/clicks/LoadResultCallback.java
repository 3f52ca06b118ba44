/*
 * Routes one service result to one of two screens, chosen by the kind passed at construction. Kind
 * 0 treats target as an AutoPayViewModel and stores the loaded autopay details. Any other kind
 * treats target as a SubmitFormFragment and reports how a form submission turned out. onResult
 * casts target without checking, so kind must be paired with a target of the matching type or a
 * ClassCastException is thrown.
 */
package app.ui.clicks;

import com.draratix.mobile.DraratixMobileApplication;
import com.draratix.mobile.service.ServiceError;

import android.widget.Toast;

import app.config.ErrorMessages;
import app.devsettings.ErrorDialog;
import app.forms.SubmitFormFragment;
import app.forms.SubmitFormViewModel;
import app.model.AutoPayInfo;
import service.ResultCallback;
import service.ServiceResult;

public final class LoadResultCallback implements ResultCallback {
    public final int kind;
    public final Object target;

    public LoadResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(ServiceResult result) {
        Object t = target;

        switch (kind) {
            case 0:
                AutoPayViewModel autoPayViewModel = (AutoPayViewModel) t;
                autoPayViewModel.getClass();
                // On success the result value is taken to be an AutoPayInfo. It replaces
                // selectedOption, and observers are notified so that bound views read it again.
                if (result.isSuccess()) {
                    autoPayViewModel.loaded = true;
                    autoPayViewModel.selectedOption = (AutoPayInfo) result.value;
                    autoPayViewModel.notifyFieldChanged(0);
                    autoPayViewModel.notifyFieldChanged(922);
                    autoPayViewModel.notifyFieldChanged(0);
                } else {
                    // On failure the previous selectedOption stays in place, and only the loaded
                    // flag is cleared.
                    autoPayViewModel.loaded = false;
                    Object[] objArr = new Object[0];
                    jc.a_2.a.a("Loading details failure", objArr);
                }
                // This runs after both branches, so the saving state is turned off whether or not
                // the load succeeded.
                autoPayViewModel.setSaving(false);
                break;
            default:
                SubmitFormFragment fragment = (SubmitFormFragment) t;
                W9.n_2.g("response", result);
                ServiceError error = result.error;
                // Failure is decided by a non-null error here rather than by isSuccess(). The
                // progress view is hidden and an error dialog built from that error is shown under
                // the tag error_dialog.
                if (error != null) {
                    fragment.hideProgress();
                    String p = fragment.p(2132018193);
                    DraratixMobileApplication app = DraratixMobileApplication.instance;
                    ErrorDialog.newInstance(p, ErrorMessages.forError(DraratixMobileApplication.Companion.context(), error)).n0(fragment.i(), "error_dialog");
                } else {
                    ((SubmitFormViewModel) fragment.viewModel).setSubmitted(true);
                    DraratixMobileApplication app = DraratixMobileApplication.instance;
                    // On success the form's view model is marked submitted and a long-duration
                    // toast is shown.
                    Toast.makeText(DraratixMobileApplication.Companion.context(), 2132018812, 1).show();
                }
                break;
        }
    }
}
