/*
 * Opens one of two screens on click, chosen by mode. One is a wallet sheet that lists the billing
 * model's wallet items with the current selection. The other is a device picker, started for a
 * result with the device labels and the selected index. The sheet's arguments are packed into a
 * Bundle and read back before the sheet is built.
 */
package app.ui.actions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.background.Analytics;
import app.config.PaymentTracking;
import app.ui.ActivityHolder;
import sheet.WalletSheet;
import com.draratix.mobile.ui.billing.payment.PaymentActivity;
import com.draratix.mobile.ui.usage.galberel.GalbeRelActivity;
import com.draratix.mobile.ui.usage.galberel.SelectDeviceActivity;

import java.util.ArrayList;
import java.util.List;

import app.galberel.GalbeRelState;
import v4.WalletItem;
import v4.DeviceList;

/** Click listener that, by its mode, opens the wallet sheet or the device selection screen. */
public final class DispatchClickListener implements View.OnClickListener {

  /**
   * The mode picks the branch. 0 opens the wallet sheet and needs a PaymentActivity target. Any
   * other value opens device selection and needs a GalbeRelActivity target. A mismatched target
   * fails the cast with ClassCastException.
   */
  public final int mode;
  /**
   * Cast in onClick to PaymentActivity or GalbeRelActivity, depending on mode.
   */
  public final ActivityHolder target;

  public DispatchClickListener(ActivityHolder target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final void onClick(View v) {
    switch (mode) {
      case 0: {
        PaymentActivity activity = (PaymentActivity) target;

        Bundle args = new Bundle();
        List<WalletItem> items = ((BillingPresenter) activity.model).walletItems;
        ArrayList<WalletItem> list;
        // A null wallet list becomes an empty one, so the sheet always gets a list. Otherwise the
        // items are copied into a new ArrayList rather than passing the model's own list.
        if (items == null) {
          list = new ArrayList<>();
        } else {
          list = new ArrayList<>(
              ((BillingPresenter) activity.model).walletItems
          );
        }
        args.putParcelableArrayList("KEY_LIST", list);
        args.putParcelable("KEY_SELECTED_ITEM", ((BillingPresenter) activity.model).selected);
        // KEY_FLAGS is written only when the customer is auto-pay eligible; otherwise the read
        // below falls back to 0.
        if (((BillingPresenter) activity.model).customer.isAutoPayEligible()) {
          args.putByte("KEY_FLAGS", (byte) 1);
        }

        // Reads back the values just written, so selected may be null and flags is 1 or 0.
        ArrayList<WalletItem> itemList =
            args.getParcelableArrayList("KEY_LIST");
        if (itemList == null) itemList = new ArrayList<>();

        WalletItem selected =
            args.getParcelable("KEY_SELECTED_ITEM");

        byte flags = args.getByte("KEY_FLAGS", (byte) 0);

        WalletSheet sheet = new WalletSheet(itemList, selected, flags);
        // The activity is the sheet's listener.
        sheet.setListener(activity);
        sheet.show(activity.getSupportFragmentManager(), "wallet_sheet");

        // Tracked after the sheet is shown, on every click in this mode.
        Analytics.track(PaymentTracking.INSTANCE, PaymentTracking.PaymentEvent.switch_payment_method);
        break;
      }
      default: {
        GalbeRelActivity activity = (GalbeRelActivity) target;

        List<DeviceList.DeviceItem> devices = ((GalbeRelState) activity.model).options.items;
        GalbeRelState state = (GalbeRelState) activity.model;

        // Labels keep the order of options.items, so position i in the picker names
        // devices.get(i); devices A and B give labels [A, B].
        String[] labels = new String[devices.size()];
        for (int i = 0; i < devices.size(); i++) {
          labels[i] = devices.get(i).label;
        }
        Intent intent = new Intent(activity, SelectDeviceActivity.class);
        intent.putExtra("com.draratix.mobile.activity.LABELS", labels);
        intent.putExtra("com.draratix.mobile.activity.SELECTION", state.selectedIndex);
        // Request code 777 identifies this picker's result when it returns to the activity.
        activity.startActivityForResult(intent, 777);
        break;
      }
    }
  }
}
