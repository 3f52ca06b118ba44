/*
 * Shared callback that serves as a pull-to-refresh listener, an activity result callback and a
 * service result callback. Only onResult reads the int id. It picks one of four handlers: payment
 * screen, payment conditions, a toggle, or the new-address lookup. onRefresh and onActivityResult
 * cast the stored target directly and ignore the id. Each instance is therefore built for one use,
 * and a target of the wrong type fails with ClassCastException.
 */
package ui.moving;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import android.app.Activity;
import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.config.ErrorMessages;
import app.devsettings.ErrorDialog;
import app.moveservice.NewAddressViewModel;
import app.ui.actions.PaymentViewModel;

import kotlin.collections.CollectionsKt;

import com.draratix.mobile.service.entity.AddressLookUpEntity;
import com.draratix.mobile.service.entity.MeterInfo;
import com.draratix.mobile.ui.billing.payment.NewPaymentActivity;
import com.draratix.mobile.ui.more.moving.move_service.MoveServiceViewModel;
import com.draratix.mobile.ui.unauthenticated.moving.move_service.AccountSelectionFragment;

import v4.AddressInfo;
import v4.BillingHistoryItem;

import payment.PaymentConditions;

import kotlin.reflect.KProperty;

import refresh.RefreshableView;

import kotlin.jvm.internal.Intrinsics;

import service.ResultCallback;
import service.ServiceResult;

import kotlin.text.StringsKt;

import toggles.ToggleState;

import java.util.List;

public final class ResponseDispatcher implements ActivityResultCallback, ResultCallback, SwipeRefreshLayout.OnRefreshListener {
    /**
     * 1 is the payment activity, 2 the payment conditions, 3 the toggle state, and any other value
     * the address lookup.
     */
    public final int classId;
    /**
     * Untyped receiver whose real type depends on which callback this instance is registered for.
     */
    public final Object target;

    public ResponseDispatcher(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    /**
     * Turns the target's refreshing indicator on when the user pulls to refresh.
     */
    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        ((RefreshableView) this.target).setRefreshing(true);
    }

    /**
     * Closes the fragment's activity only when the launched screen returned RESULT_OK (-1) and set
     * the processed-request extra to true. A cancel, missing data or a false extra leaves the
     * screen open.
     */
    @Override // activityresult.Listener
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        AccountSelectionFragment fragment = (AccountSelectionFragment) this.target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "result");
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();
            if (intent != null && intent.getBooleanExtra("com.draratix.mobile.activity.IS_MOVE_REQUEST_PROCESSED", false)) {
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        }
    }

    @Override // service.ResultCallback
    public void onResult(ServiceResult sr) {
        BillingHistoryItem parcelableExtra;
        switch (this.classId) {
            // Payment screen. A failure shows an error dialog whose message comes from the error.
            // A success updates the view model only when the screen was opened from billing
            // history. Any other success changes nothing here.
            case 1:
                NewPaymentActivity paymentActivity = (NewPaymentActivity) this.target;
                Intrinsics.checkNotNullParameter(paymentActivity, "this$0");
                Intrinsics.checkNotNullParameter(sr, "response");
                if (!sr.isSuccess()) {
                    ErrorDialog.newInstance(paymentActivity.getString(2132018193), ErrorMessages.getMessage(paymentActivity, sr.error)).show(paymentActivity.getSupportFragmentManager(), "error_dialog");
                } else if (paymentActivity.isFromBillingHistory) {
                    // The extra may be absent. The null then goes to the view model as it is.
                    parcelableExtra = (BillingHistoryItem) paymentActivity.getIntent().getParcelableExtra("argBillingHistoryItem");
                    PaymentViewModel paymentViewModel = (PaymentViewModel) paymentActivity.viewModel;
                    // The view model may not exist yet, and then the item is dropped.
                    if (paymentViewModel != null) {
                        paymentViewModel.setBillingHistoryItem(parcelableExtra);
                    }
                }
                break;
            // Wallet loading for the payment conditions. Success stores the list, and failure sets
            // the error flag.
            case 2:
                PaymentConditions conditions = (PaymentConditions) this.target;
                // getClass() serves as a null check and throws NullPointerException before any
                // field is touched.
                conditions.getClass();
                if (sr.error == null) {
                    conditions.wallets = (List) sr.value;
                } else {
                    conditions.walletError = true;
                }
                // The wallet condition is removed on both success and failure, and only then is
                // the state recomputed. Without the removal, updateState would still treat wallets
                // as pending.
                conditions.pendingConditions.remove(PaymentConditions.Condition.CONDITION_WALLET);
                conditions.updateState();
                break;
            case 3:
                ToggleState toggleState = (ToggleState) this.target;
                // The result content is ignored. The flag is cleared on success and failure alike.
                Intrinsics.checkNotNullParameter(sr, "response");
                toggleState.flag.setValue(ToggleState.properties[0], Boolean.FALSE);
                break;
            // Address lookup. The zip flag is reset first. On success, the first returned address
            // is copied into the shared move-service view model. On failure, the API error state
            // is raised.
            default:
                NewAddressViewModel addressViewModel = (NewAddressViewModel) this.target;
                Intrinsics.checkNotNullParameter(addressViewModel, "this$0");
                Intrinsics.checkNotNullParameter(sr, "response");
                // The same false is stored as the zip flag and reused as the default for
                // initialValidFlag when the first meter entry is null.
                Boolean bool = false;
                addressViewModel.validZipFlag = bool;
                if (sr.isSuccess()) {
                    List list = (List) sr.value;
                    // An empty reply holds no address, as a missing one.
                    if (list != null && list.isEmpty()) {
                        list = null;
                    }
                    if (list != null) {
                        // Only the first match is used. Any further addresses in the reply are
                        // ignored.
                        AddressLookUpEntity addressLookUpEntity = (AddressLookUpEntity) list.get(0);
                        if (addressLookUpEntity != null) {
                            List<MeterInfo> meterInfo = addressLookUpEntity.meters;
                            MoveServiceViewModel moveServiceViewModel = addressViewModel.activityViewModel;
                            moveServiceViewModel.meters = meterInfo;
                            moveServiceViewModel.addressInfo.street = addressLookUpEntity.street;
                            moveServiceViewModel.addressInfo.city = addressLookUpEntity.city;
                            // Enum valueOf throws if the returned state text matches no
                            // AddressState constant.
                            moveServiceViewModel.addressInfo.state = AddressInfo.AddressState.valueOf(addressLookUpEntity.state);
                            moveServiceViewModel.addressInfo.zip = addressLookUpEntity.zip;
                            String address = addressViewModel.address;
                            Intrinsics.checkNotNullParameter(address, "<set-?>");
                            // The address the user typed is kept in place of the lookup's own
                            // text. Street, city, state and zip still come from the lookup.
                            moveServiceViewModel.addressInfo.address = address;
                            moveServiceViewModel.lookupCode = addressLookUpEntity.lookupCode;
                            // With an empty meter list, initialValidFlag and meterNumbers keep
                            // their earlier values, even though meters was just replaced.
                            if (!meterInfo.isEmpty()) {
                                MeterInfo firstMeter = (MeterInfo) CollectionsKt.firstOrNull(meterInfo);
                                if (firstMeter != null) {
                                    // The first meter's primary flag seeds initialValidFlag.
                                    bool = Boolean.valueOf(firstMeter.isPrimary);
                                }
                                addressViewModel.initialValidFlag = bool;
                                List<MeterInfo> list2 = moveServiceViewModel.meters;
                                if (list2 != null) {
                                    // Rebuilt from scratch as a slash-joined list. Each number is
                                    // appended only if the text so far does not already contain
                                    // it, so meters A1, B2, A1 give "A1/B2".
                                    moveServiceViewModel.meterNumbers = "";
                                    int size = list2.size();
                                    for (int i = 0; i < size; i++) {
                                        // True means nothing has been written yet, so the first
                                        // number goes in without a leading slash.
                                        boolean isEmpty = true;
                                        String str = moveServiceViewModel.meterNumbers;
                                        if (str != null ? !StringsKt.contains(str, list2.get(i).meterNumber, false) : true) {
                                            String str2 = moveServiceViewModel.meterNumbers;
                                            if (str2 != null && str2.length() != 0) {
                                                isEmpty = false;
                                            }
                                            if (isEmpty) {
                                                moveServiceViewModel.meterNumbers += list2.get(i).meterNumber;
                                            } else {
                                                moveServiceViewModel.meterNumbers += "/" + list2.get(i).meterNumber;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Sent on every successful reply, including an empty one. Observers then
                    // re-read whatever state the lookup left.
                    addressViewModel.notifyFieldChanged(695);
                    break;
                } else {
                    // Index 3 is the property key for the API error delegate. The error flag is
                    // set before the change notice so observers read the new value.
                    KProperty kProperty = NewAddressViewModel.delegatedProperties[3];
                    Boolean bool2 = true;
                    addressViewModel.apiErrorState.setValue(kProperty, bool2);
                    addressViewModel.notifyFieldChanged(78);
                    break;
                }
        }
    }
}
