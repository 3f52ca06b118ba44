/*
 * Serves two callers, chosen by kind. Kind 0 finishes a bill load on a BillingViewModel target,
 * marking it as failed or rendering the returned items. Any other kind finishes a move-service
 * submission on a MoveReviewSubmitFragment target, dismissing its loader and then navigating to
 * the confirmation or the error step.
 */
package app.billview;

import app.background.Analytics;
import app.background.NavigationHelper;
import app.config.AccountEvent;
import app.config.AnalyticsEvents;
import app.config.StopDateEvent;
import app.environment.BillerInfo;
import app.injection2.BrandConfig;
import app.loading.DetailsPresenter;

import com.draratix.mobile.R;
import com.draratix.mobile.service.entity.MoveServiceConfirmationEntity;
import com.draratix.mobile.ui.more.moving.move_service.MoveReviewSubmitFragment;

import kotlin.jvm.internal.Intrinsics;

import service.ResultCallback;
import service.ServiceResult;

import java.util.List;

public final class ResponseCallback implements ResultCallback {
    public final int kind;
    public final Object target;

    public ResponseCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(ServiceResult result) {
        switch (kind) {
            case 0: {
                BillingViewModel viewModel = (BillingViewModel) target;
                // The loading flag is cleared before either outcome.
                viewModel.isLoadingBill = false;
                // An error counts only if its code is not tolerated for the brand: "FN-NOT-FOUND"
                // for one brand value, "BW-HTTP-100000" for two others; for example code "X" under
                // the second group sets ERROR, while a tolerated code, an error for any other
                // brand, or no error renders the result.
                if (result.error != null && (BrandConfig.current == BillerInfo.BGE && !result.error.code.equals("FN-NOT-FOUND")
                        || (BrandConfig.current == BillerInfo.PECO || BrandConfig.current == BillerInfo.COMED) && !result.error.code.equals("BW-HTTP-100000"))) {
                    viewModel.billStatus = BillingViewModel.BillStatus.ERROR;
                    Analytics.track(AnalyticsEvents.category, AnalyticsEvents.Event.bill_not_available);
                    // Property ids 907 and 90 are notified so bound views show the error state.
                    viewModel.notifyFieldChanged(907);
                    viewModel.notifyFieldChanged(90);
                } else {
                    // The value is stored as the item list without a type check, then renderBill
                    // draws it.
                    viewModel.billDetails.items = (List) result.value;
                    viewModel.renderBill();
                }
                break;
            }
            default: {
                MoveReviewSubmitFragment fragment = (MoveReviewSubmitFragment) target;

                // An unset loader raises Kotlin's UninitializedPropertyAccessException naming
                // "mFullScreenLoader" before any navigation.
                DetailsPresenter loader = fragment.fullScreenLoader;
                if (loader == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFullScreenLoader");
                    throw null;
                }

                // The loader is dismissed even when the fragment is no longer added, but
                // navigation runs only while it is added.
                loader.dismiss();
                if (fragment.isAdded()) {
                    // A failed result and a successful result with a null value both go to the
                    // error step; the analytics category follows isMoveIn.
                    if (!result.isSuccess() || result.value == null) {
                        if (fragment.getViewModel().isMoveIn) {
                            Analytics.track(StopDateEvent.category, StopDateEvent.Event.submit_error);
                        } else {
                            Analytics.track(AccountEvent.category, AccountEvent.Event.submit_error);
                        }
                        NavigationHelper.of(fragment).navigate(R.id.navigation_move_service_review_step_confirmation_error, null);
                    } else {
                        // The confirmation is stored on the view model before navigating to the
                        // confirmation step.
                        fragment.getViewModel().confirmation = (MoveServiceConfirmationEntity) result.value;
                        NavigationHelper.of(fragment).navigate(R.id.navigation_move_service_review_step_confirmation, null);
                    }
                }
            }
        }
    }
}
