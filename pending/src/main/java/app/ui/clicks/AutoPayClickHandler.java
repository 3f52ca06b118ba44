/*
 * Handles taps for three screens. It picks the behavior from kind and casts target to the screen
 * that kind expects, so each instance needs a kind and target that agree or the cast fails. Kind 0
 * opens the payment wallet sheet on the auto-pay screen, loading the payment options first when
 * none are cached. Kind 1 resets and collapses the outage map's view model. Any other kind opens
 * the pay bill screen in storm mode.
 */
package app.ui.clicks;

import app.ui.listeners.OutageMapFragment;

import android.content.Intent;
import android.view.View;

import com.draratix.mobile.ui.billing.autopay.AutoPayActivity;
import com.draratix.mobile.ui.storm.billing.StormPayBillActivity;

import java.util.List;

import model.WalletItem;

import service.ServiceResult;

import app.ui.listeners.OutageReportViewModel;
import app.outage.storm.OutageStatusFragment;

public final class AutoPayClickHandler implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public AutoPayClickHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                int i10 = AutoPayActivity.INIT_MARKER;
                AutoPayActivity autoPayActivity = (AutoPayActivity) obj;
                AutoPayViewModel autoPayViewModel = (AutoPayViewModel) autoPayActivity.viewModel;
                WalletSheetOpener walletSheetOpener = new WalletSheetOpener(autoPayActivity);
                // While submitted is true a tap does nothing, so a fetch already under way is not
                // started twice; the cached-list branch leaves the flag false, so repeated taps
                // reopen the sheet.
                if (!autoPayViewModel.submitted) {
                    List<WalletItem> list = autoPayViewModel.paymentOptions;
                    if (list == null || list.size() == 0) {
                        autoPayViewModel.submitted = true;
                        autoPayViewModel.notifyFieldChanged(126);
                        // The fetch is given walletSheetOpener through the callback chain, so the
                        // sheet opens only after the options come back.
                        autoPayViewModel.preferences.fetch(new ResultCallbackChain(autoPayViewModel, walletSheetOpener, 0));
                    } else {
                        List<WalletItem> list2 = autoPayViewModel.paymentOptions;
                        // WalletSheetOpener reads the list from the view model, not from this
                        // result, so wrapping the cached list just runs the opener at once without
                        // a fetch.
                        walletSheetOpener.onResult(new ServiceResult<>(list2, null));
                    }
                }
                break;
            case 1:
                OutageMapFragment outageMapFragment = (OutageMapFragment) obj;
                W9.n_2.g("this$0", outageMapFragment);
                ((OutageReportViewModel) outageMapFragment.viewModel).clear();
                ((OutageReportViewModel) outageMapFragment.viewModel).setExpanded(false);
                break;
            // Every kind other than 0 and 1 lands here, for example kind 2, so target must be an
            // OutageStatusFragment.
            default:
                OutageStatusFragment outageStatusFragment = (OutageStatusFragment) obj;
                outageStatusFragment.getClass();
                Intent intent = new Intent(outageStatusFragment.h(), (Class<?>) StormPayBillActivity.class);
                intent.putExtra("isStormMode", true);
                outageStatusFragment.startActivity(intent);
                break;
        }
    }
}
