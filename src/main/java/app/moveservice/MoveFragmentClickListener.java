/*
 * Serves three screens with one click listener, choosing the behaviour by the action number given
 * at construction. Action 0 navigates from a NewAddressFragment to destination_new_ID. Action 1
 * logs a calendar event and opens a date picker over a DateSelectionFragment. Any other action
 * starts ContactUsActivity from a MoveContactFragment. The fragment is cast to the type its action
 * expects, so an action paired with the wrong fragment type throws ClassCastException on click.
 */
package app.moveservice;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.address.DateSelectionBinding;
import app.address.StopServiceViewModel;
import app.background.Analytics;
import app.background.NavigationHelper;
import app.config.ScreenEvent;
import app.splash.DateSelectionListener;
import app.ui.BaseFragment2;
import datepicker.DatePickerFragment;

import com.draratix.mobile.R;
import com.draratix.mobile.ui.more.contact_us.ContactUsActivity;
import com.draratix.mobile.ui.more.moving.MoveContactFragment;
import com.draratix.mobile.ui.more.moving.move_service.NewAddressFragment;
import com.draratix.mobile.ui.more.moving.stop_service.DateSelectionFragment;

import java.time.LocalDate;

public final class MoveFragmentClickListener implements View.OnClickListener {
    public final int $action;
    public final BaseFragment2 $fragment;

    public MoveFragmentClickListener(BaseFragment2 $fragment, int $action) {
        this.$action = $action;
        this.$fragment = $fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.$action) {
            case 0:
                NewAddressFragment newAddressFragment = (NewAddressFragment) this.$fragment;
                NavigationHelper.findNavController(newAddressFragment).navigate(R.id.destination_new_ID, null);
                break;
            case 1:
                DateSelectionFragment fragment = (DateSelectionFragment) $fragment;
                Analytics.logEvent(ScreenEvent.INSTANCE, ScreenEvent.Screen.calendar);
                try {
                    DateSelectionBinding viewModel = (DateSelectionBinding) fragment.viewModel;
                    LocalDate selectedDate;
                    // With no view model, or no date selected yet, the picker opens on today.
                    LocalDate it$iv = viewModel != null ? viewModel.getSelectedDate() : null;
                    if (it$iv == null) {
                        selectedDate = LocalDate.now();
                    } else {
                        selectedDate = it$iv;
                    }
                    // DatePickerFragment takes a zero-based month, hence the minus one: a date in
                    // March passes 2. The chosen date is delivered to a DateSelectionListener for
                    // the same fragment.
                    DatePickerFragment picker$iv = DatePickerFragment.newInstance(new DateSelectionListener(fragment), selectedDate.getYear(), selectedDate.getMonthValue() - 1, selectedDate.getDayOfMonth());
                    // The earliest selectable date comes from minDate of the fragment's
                    // StopServiceViewModel.
                    picker$iv.setMinDate(((StopServiceViewModel) fragment.getStopViewModel()).minDate);
                    // An IllegalStateException anywhere from reading the view model to showing the
                    // dialog, such as one from getParentFragmentManager when the fragment is not
                    // attached, is caught and the click ends quietly; the analytics event has
                    // already been logged by then.
                    picker$iv.show(fragment.getParentFragmentManager(), "date_dialog");
                } catch (IllegalStateException e) {
                }
                break;
            // Every action other than 0 and 1 lands here, so any unexpected number opens the
            // contact screen.
            default:
                Fragment fragment2 = (MoveContactFragment) $fragment;
                Intent intent = new Intent(fragment2.getContext(), ContactUsActivity.class);
                fragment2.startActivity(intent);
                break;
        }
    }
}
