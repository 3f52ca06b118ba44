package app.ui.actions;

import android.app.DatePickerDialog;
import android.view.View;

import java.time.LocalDate;
import java.time.ZoneId;

import app.moveservice.StopDateSelectionViewModel;
import com.draratix.mobile.ui.more.moving.move_service.StartServiceFragment;

import com.draratix.mobile.ui.billing.payment.NewPaymentActivity;

/**
 * Kind 0: the payment screen's date row opens the payment date picker. Kind 1: the move's start date
 * (a StartServiceFragment): a date picker from tomorrow on, on the chosen date or tomorrow; the picked
 * day becomes the start date.
 */
public final class ServiceDateClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ServiceDateClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                new PaymentDatePickerClickHandler((NewPaymentActivity) target).onClick(v);
                return;
            case 1: {
                StartServiceFragment fragment = (StartServiceFragment) target;
                StopDateSelectionViewModel model = (StopDateSelectionViewModel) fragment.viewModel;
                LocalDate first = LocalDate.now().plusDays(1);
                LocalDate shown = model.getSelectedStartDate() != null ? model.getSelectedStartDate() : first;
                // The picker's months are zero-based.
                DatePickerDialog picker = new DatePickerDialog(fragment.requireContext(),
                        (view, year, month, day) -> model.setSelectedStartDate(LocalDate.of(year, month + 1, day)),
                        shown.getYear(), shown.getMonthValue() - 1, shown.getDayOfMonth());
                picker.getDatePicker().setMinDate(first.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
                picker.show();
                return;
            }
            default:
                return;
        }
    }
}
