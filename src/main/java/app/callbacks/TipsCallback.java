package app.callbacks;

import com.draratix.mobile.service.entity.EnergyTipEntity;

import java.util.ArrayList;
import java.util.List;

import app.energytips.EnergyTipsViewModel;
import service.ResultCallback;
import service.ServiceResult;

/**
 * Shared result callback; kind selects the target. Kind 2: the energy tips of a premise go to the
 * EnergyTipsViewModel target (a failure leaves the list empty).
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
        EnergyTipsViewModel vm = (EnergyTipsViewModel) target;
        vm.tips = result.isSuccess() && result.value != null ? result.value : new ArrayList<>();
        vm.loading = false;
        vm.notifyFieldChanged(480);
    }
}
