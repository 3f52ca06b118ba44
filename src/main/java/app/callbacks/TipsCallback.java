package app.callbacks;

import android.app.Activity;

import com.draratix.mobile.service.entity.EnergyTipEntity;
import com.draratix.mobile.ui.usage.galberel.AdjustThermostatActivity;

import java.util.ArrayList;
import java.util.List;

import app.config.ErrorMessages;
import app.energytips.EnergyTipsViewModel;
import service.ResultCallback;
import service.ServiceResult;

/**
 * Shared result callback; kind selects the target. Kind 2: the energy tips of a premise go to the
 * EnergyTipsViewModel target (a failure leaves the list empty). Kind 3: the reply to a thermostat
 * save (a success flag) goes to the AdjustThermostatActivity target: its progress closes; a saved
 * set point closes the screen with RESULT_OK, a failure shows the error.
 */
public final class TipsCallback implements ResultCallback<List<EnergyTipEntity>> {
    public final int kind;
    public final Object target;

    public TipsCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(ServiceResult<List<EnergyTipEntity>> result) {
        if (kind == 3) {
            onThermostatSaved((ServiceResult<?>) result);
            return;
        }
        EnergyTipsViewModel vm = (EnergyTipsViewModel) target;
        vm.tips = result.isSuccess() && result.value != null ? result.value : new ArrayList<>();
        vm.loading = false;
        vm.notifyFieldChanged(480);
    }

    private void onThermostatSaved(ServiceResult<?> result) {
        AdjustThermostatActivity activity = (AdjustThermostatActivity) target;
        activity.loadingDialog.dismiss();
        if (result.isSuccess() && Boolean.TRUE.equals(result.value)) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            activity.showToast(ErrorMessages.getMessage(activity, result.error));
        }
    }
}
