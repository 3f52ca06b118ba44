/*
 * Opens the wallet selection sheet on the auto-pay screen when the result is a success, and does
 * nothing otherwise. The options and the current selection come from the activity's view model
 * rather than from the result, so callers must have stored paymentOptions first. The arguments are
 * packed into a Bundle and read back to build WalletSheet. The sheet's listener is set to the
 * activity, so picks return there.
 */
package app.ui.clicks;

import android.os.Bundle;

import com.draratix.mobile.ui.billing.autopay.AutoPayActivity;

import java.util.ArrayList;

import model.AutoPayInfo;
import model.WalletItem;

import service.ResultCallback;
import service.ServiceResult;

import wallet.WalletSheet;

public final class WalletSheetOpener implements ResultCallback {
    public final AutoPayActivity activity;

    public WalletSheetOpener(AutoPayActivity autoPayActivity) {
        this.activity = autoPayActivity;
    }

    @Override
    public final void onResult(ServiceResult serviceResult) {
        int i = AutoPayActivity.INIT_MARKER;
        AutoPayActivity autoPayActivity = this.activity;
        autoPayActivity.getClass();
        if (serviceResult.isSuccess()) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("KEY_LIST", new ArrayList(((AutoPayViewModel) autoPayActivity.viewModel).paymentOptions));
            AutoPayViewModel autoPayViewModel = (AutoPayViewModel) autoPayActivity.viewModel;
            WalletItem walletItem = null;
            // A selected item exists only when the current option has a walletId; otherwise null
            // is stored and the sheet opens with nothing preselected.
            if (autoPayViewModel.selectedOption.walletId != null) {
                WalletItem walletItem2 = new WalletItem();
                AutoPayInfo autoPayInfo = autoPayViewModel.selectedOption;
                walletItem2.walletId = autoPayInfo.walletId;
                walletItem2.walletName = autoPayInfo.walletName;
                walletItem2.walletDetail = autoPayInfo.walletDetail;
                String str = autoPayInfo.walletType;
                // walletType maps "saving" to 4, "checking" to 3, and every other value to 11, so
                // a checking option yields typeCode 3.
                switch (str) {
                    case "saving":
                        walletItem2.typeCode = 4;
                        break;
                    case "checking":
                        walletItem2.typeCode = 3;
                        break;
                    default:
                        walletItem2.typeCode = 11;
                        break;
                }
                walletItem = walletItem2;
            }
            bundle.putParcelable("KEY_SELECTED_ITEM", walletItem);
            bundle.putByte("KEY_FLAGS", (byte) 2);
            ArrayList parcelableArrayList = bundle.getParcelableArrayList("KEY_LIST");
            // The empty-list fallback keeps WalletSheet from receiving null if the key reads back
            // empty.
            if (parcelableArrayList == null) {
                parcelableArrayList = new ArrayList();
            }
            // The flags are read with a default of 0, but 2 was just stored, so the sheet gets 2.
            WalletSheet walletSheet = new WalletSheet(parcelableArrayList, (WalletItem) bundle.getParcelable("KEY_SELECTED_ITEM"), bundle.getByte("KEY_FLAGS", (byte) 0).byteValue());
            walletSheet.listener = autoPayActivity;
            walletSheet.n0(autoPayActivity.getSupportFragmentManager(), "wallet_sheet");
        }
    }
}
