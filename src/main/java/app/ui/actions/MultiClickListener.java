/*
 * Dispatches a click by mode to one of three targets. Mode 0 selects amount option 0 on a payment
 * screen, and mode 1 restores the home-edit items to their defaults and tracks the restore. Any
 * other mode forwards the click to the alert preferences appointments header. The target must be
 * the activity type its mode casts to, or the cast throws ClassCastException.
 */
package app.ui.actions;

import android.view.View;

import app.background.Analytics;
import app.config.PersonalizeTracking;
import app.homeedit.defaults.HomeEditDefaults;
import app.homeedit.model.HomeEditModel;
import app.ui.ActivityHolder;
import com.draratix.mobile.ui.billing.payment.PaymentActivity;
import com.draratix.mobile.ui.home.edit.HomeEditActivity;
import com.draratix.mobile.ui.more.alerts.AlertPreferencesActivity;

import java.util.ArrayList;
import java.util.Arrays;

public final class MultiClickListener implements View.OnClickListener {

  public final int mode;
  public final ActivityHolder target;

  public MultiClickListener(ActivityHolder target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final void onClick(View v) {
    switch (mode) {
      case 0: {
        PaymentActivity activity = (PaymentActivity) target;
        ((BillingPresenter) activity.model).setAmountOption(0);
        break;
      }
      case 1: {
        HomeEditActivity h = (HomeEditActivity) target;
        HomeEditModel model = (HomeEditModel) h.model;

        // Arrays.asList alone is fixed-size; wrapping it in a new ArrayList gives the model a
        // resizable list before refresh runs.
        model.items = new ArrayList<>(Arrays.asList(HomeEditDefaults.defaults()));
        model.refresh();
        Analytics.track(PersonalizeTracking.INSTANCE, PersonalizeTracking.PersonalizeEvent.personalize_restore);
    	break;
      }
      default: {
        AlertPreferencesActivity h = (AlertPreferencesActivity) target;
        h.onAppointmentsHeaderClicked(v);
        break;
      }
    }
  }
}
