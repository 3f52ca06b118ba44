package app.galberel;

import app.moveservice.StopDateModel;
import app.ui.BaseActivity;
import com.draratix.mobile.service.entity.ISUMVerificationEntity;
import com.draratix.mobile.ui.usage.galberel.OverrideActivity;
import m9.DatePickerDialog;
import service.ResultCallback;
import service.ServiceResult;
import U3.AccountNumberFormatter;

import java.util.Calendar;

// Serves both as the override date picker callback and as the verification result callback.
public final class DatePickedCallback implements DatePickerDialog.DateSelectionCallback, ResultCallback {

    /**
     * The type depends on the role: StopDateModel for onResult, OverrideActivity for onDateSet.
     * The wrong type throws ClassCastException.
     */
    public final Object target;

    public DatePickedCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onResult(ServiceResult result) {
        StopDateModel model = (StopDateModel) target;
        if (result.isSuccess()) {
            ISUMVerificationEntity verification = (ISUMVerificationEntity) result.value;

            model.holder.verification = verification;
            // Indices 4 and 5 select the descriptor passed to setValue. Each index must match the
            // property being set.
            da.l_2<Object> property = StopDateModel.$$delegatedProperties[4];
            Boolean value = Boolean.FALSE;
            model.isLoadingEligibilityProperty.setValue(property, value);
        } else {
            da.l_2<Object> property = StopDateModel.$$delegatedProperties[5];
            Boolean value = Boolean.TRUE;
            model.hasEligibilityErrorProperty.setValue(property, value);
            model.notifyFieldChanged(78);
        }
    }

    @Override
    public void onDateSet(int year, int month, int day) {
        BaseActivity activity = (OverrideActivity) target;
        // Uses the time zone of the reference today, so the picked day lines up with the range
        // computed when the picker opened. The month is zero-based, and set keeps the current time
        // of day.
        Calendar date = Calendar.getInstance();
        date.setTimeZone(AccountNumberFormatter.today().getTimeZone());
        date.set(year, month, day);
        OverrideState viewModel = (OverrideState) activity.viewModel;
        viewModel.selectedDate = date;
        viewModel.notifyFieldChanged(742);
    }
}
