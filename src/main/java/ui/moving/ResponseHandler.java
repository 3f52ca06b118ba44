/*
 * Result and chart-label callback for several screens. The int id picks the onResult branch: 0
 * handles the move-service account check, 1 loads profile login details, 3 stores a returned list
 * for the new-address form, and every other value, 2 included, fills the date selection.
 * formatLabel ignores the id. It treats the target as bar chart data and builds one bar's label.
 * The target is cast per branch, so each instance must be built with a matching id and target.
 */
package ui.moving;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.address.DateSelectionBinding;
import app.background.Analytics;
import app.config.AccountEvent;
import app.config.StopDateEvent;
import app.environment.BillerInfo;
import app.environment.ConnectionStatus;
import app.environment.EnvironmentConfig;
import app.environment.NetworkStatus;
import app.injection2.BrandConfig;
import app.moveservice.NewAddressViewModel;

import billing.BillChartData;

import androidx.core.os.BundleKt;

import kotlin.collections.CollectionsKt;

import com.draratix.mobile.service.ServiceError;
import com.draratix.mobile.service.entity.UnauthAccountLookupResponseEntity;
import com.draratix.mobile.ui.common.control.BarGraphView;
import com.draratix.mobile.ui.more.moving.move_service.MoveServiceActivity;
import com.draratix.mobile.ui.unauthenticated.moving.move_service.AccountSelectionFragment;

import format.AccountNumberFormatter;

import kotlin.Pair;
import kotlin.Unit;

import v4.Account;
import model.BillPeriod;
import model.LoginInfo;
import v4.MoveAccount;

import profile.ProfileViewModel;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import service.ResultCallback;
import service.ServiceResult;
import service.SumService;

import java.text.DateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class ResponseHandler implements ResultCallback, BarGraphView.Listener {
    public final int classId;
    public final Object target;

    public ResponseHandler(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override // service.ResultCallback
    public void onResult(ServiceResult sr) {
        // Used only by the date branch. It stays false when the session or its details are
        // missing.
        boolean rangeEnabled = false;
        switch (this.classId) {
            // Account check for a move request. On success, a requested move opens the in-app move
            // flow, and anything else opens the web move page. On failure, one of two dialogs is
            // shown.
            case 0:
                AccountSelectionFragment fragment = (AccountSelectionFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(sr, "response");
                if (sr.isSuccess()) {
                    MoveAccount moveAccount = (MoveAccount) sr.value;
                    // A null value also takes the web path below.
                    if (moveAccount != null && moveAccount.isRequested) {
                        // The in-app flow starts only when the fragment is ready and the lookup
                        // holds at least one account. Otherwise nothing is launched.
                        if (fragment.isReady()) {
                            List<UnauthAccountLookupResponseEntity> accounts = fragment.getLookupViewModel().accounts;
                            if (accounts != null && ((UnauthAccountLookupResponseEntity) CollectionsKt.firstOrNull(accounts)) != null) {
                                Intent intent2 = new Intent(fragment.getContext(), (Class<?>) MoveServiceActivity.class);
                                // The move activity is told the user is authenticated and gets the
                                // selected account id, phone and SSN/tax-id from the lookup view
                                // model.
                                intent2.putExtras(BundleKt.bundleOf(new Pair<>("com.draratix.mobile.activity.IS_AUTH", Boolean.TRUE), new Pair<>("com.draratix.mobile.activity.ACCOUNT", fragment.getLookupViewModel().selectedAccountId), new Pair<>("com.draratix.mobile.activity.PHONE", fragment.getLookupViewModel().phoneNumber), new Pair<>("com.draratix.mobile.activity.SSN", fragment.getLookupViewModel().ssnTaxId)));
                                fragment.addressPickerLauncher.launch(intent2);
                            }
                        }
                    } else {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        BillerInfo billerInfo = BrandConfig.current;
                        Intrinsics.checkNotNullExpressionValue(billerInfo, "OPCO");
                        List<ConnectionStatus> connectionStatuses = EnvironmentConfig.connectionStatuses;
                        NetworkStatus networkStatus = NetworkStatus.DEV;
                        String host = "secure." + billerInfo.domain + ".com";
                        intent.setData(Uri.parse("https://" + host + "/CustomerServices/service/" + ("move?referrer=mobileapp")));
                        fragment.startActivity(intent);
                    }
                    ((ScreenViewModel) fragment.viewModel).notifyFieldChanged(228);
                } else {
                    ServiceError error = sr.error;
                    // Only this error code gets the not-found dialog. A null error or code falls
                    // through to the generic dialog.
                    if (Intrinsics.areEqual(error != null ? error.code : null, "FN-ACCT-NOTFOUND")) {
                        // The validation error is tracked before the dialog is shown.
                        Analytics.track(StopDateEvent.category, StopDateEvent.Action.validation_error);
                        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                        builder.setTitle(fragment.getString(2132018723));
                        builder.setMessage(fragment.getString(2132018722));
                        // The positive button opens the dialer, and the negative button closes the
                        // host activity.
                        builder.setPositiveButton(fragment.getString(2132019404), new CallSupportClickListener(fragment));
                        builder.setNegativeButton(fragment.getString(2132018237), new FinishOnClickListener(fragment));
                        builder.show();
                    } else {
                        Analytics.track(AccountEvent.category, AccountEvent.Action.api_error);
                        AlertDialog.Builder builder2 = new AlertDialog.Builder(fragment.getActivity());
                        builder2.setTitle(fragment.getString(2132018721));
                        builder2.setMessage(fragment.getString(2132018720));
                        // The single button closes the host activity. The user cannot retry from
                        // this dialog.
                        builder2.setPositiveButton(fragment.getString(2132018250), new FinishActivityOnClickListener(fragment));
                        builder2.show();
                    }
                }
                break;
            // Profile details. The display name is formatted from first, last and middle name, in
            // that order, as positional resource arguments. Username, commercial host and JS path
            // are stored as well.
            case 1:
                ProfileViewModel profileViewModel = (ProfileViewModel) this.target;
                Intrinsics.checkNotNullParameter(profileViewModel, "this$0");
                Intrinsics.checkNotNullParameter(sr, "response");
                LoginInfo loginInfo = (LoginInfo) sr.value;
                // unit records whether the login branch ran. A null value leaves it null and keeps
                // the screen in its loading state.
                Unit unit = null;
                if (loginInfo != null) {
                    Object[] objArr = {loginInfo.firstName, loginInfo.lastName, loginInfo.middleName};
                    String string = profileViewModel.resources.getString(2132019422, objArr);
                    KProperty kProperty = ProfileViewModel.properties[12];
                    profileViewModel.usernameProperty.setValue(kProperty, string);
                    String username = loginInfo.username;
                    // Throws NullPointerException if the login info has no username, after the
                    // display name was already set.
                    Intrinsics.checkNotNullExpressionValue(username, "getUsername(...)");
                    profileViewModel.username = username;
                    String commercialHost = loginInfo.commercialHost;
                    Intrinsics.checkNotNullExpressionValue(commercialHost, "getCommercialHost(...)");
                    profileViewModel.commercialHost = commercialHost;
                    String commercialJSPath = loginInfo.commercialJsPath;
                    Intrinsics.checkNotNullExpressionValue(commercialJSPath, "getCommercialJSPath(...)");
                    profileViewModel.commercialJsPath = commercialJSPath;
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    profileViewModel.showLoading(true);
                    profileViewModel.setContentVisible(false);
                    break;
                }
                break;
            // Stores the returned list only on success with a non-null value. Anything else leaves
            // the form unchanged and sends no notice.
            case 3:
                NewAddressViewModel addressViewModel = (NewAddressViewModel) this.target;
                Intrinsics.checkNotNullParameter(addressViewModel, "this$0");
                Intrinsics.checkNotNullParameter(sr, "response");
                List list3 = (List) sr.value;
                if (list3 != null && sr.isSuccess()) {
                    KProperty kProperty2 = NewAddressViewModel.delegatedProperties[2];
                    addressViewModel.aptNoState.setValue(kProperty2, list3);
                    addressViewModel.notifyFieldChanged(86);
                    break;
                }
                break;
            // Date selection. Returned dates become Calendars and are stored. One of three
            // selection modes is then applied from the session's move-account permissions. A
            // failure raises the error state instead.
            default:
                DateSelectionBinding binding = (DateSelectionBinding) this.target;
                Intrinsics.checkNotNullParameter(binding, "this$0");
                Intrinsics.checkNotNullParameter(sr, "response");
                if (sr.isSuccess()) {
                    List<LocalDate> dates = (List) sr.value;
                    Calendar[] calendars;
                    if (dates != null) {
                        // The list is sized to the number of dates.
                        List<Calendar> calendarList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dates, 10));
                        for (LocalDate localDate : dates) {
                            Calendar calendar = Calendar.getInstance();
                            // Calendar months start at 0 while getMonthValue starts at 1, so March
                            // (3) becomes 2. Time-of-day fields keep the current time from
                            // getInstance.
                            calendar.set(localDate.getYear(), localDate.getMonthValue() - 1, localDate.getDayOfMonth());
                            calendarList.add(calendar);
                        }
                        calendars = (Calendar[]) calendarList.toArray(new Calendar[0]);
                        if (calendars == null) {
                            calendars = new Calendar[0];
                        }
                    } else {
                        calendars = new Calendar[0];
                    }
                    KProperty[] kPropertyArr = DateSelectionBinding.properties;
                    // The array is stored first and then read back from the same property for each
                    // applyDates call, so all modes see the stored value.
                    binding.selectedDates.setValue(kPropertyArr[2], calendars);
                    SumService sumService = binding.sumService;
                    Account session = sumService.getSession();
                    MoveAccount sessionMoveAccount;
                    boolean singleDateAllowed;
                    if (session != null && (sessionMoveAccount = session.details) != null) {
                        singleDateAllowed = sessionMoveAccount.allowSingleDate;
                    } else {
                        singleDateAllowed = false;
                    }
                    // Mode choice, for single, range and selection-allowed: all three true gives
                    // 0, single and range with selection not allowed gives 1, and single without
                    // range or no single at all gives 3.
                    datesApplied:
                    {
                        if (singleDateAllowed) {
                            Account account = sumService.getSession();
                            MoveAccount accountMoveAccount;
                            boolean rangeAllowed;
                            if (account != null && (accountMoveAccount = account.details) != null) {
                                rangeAllowed = accountMoveAccount.allowRange;
                            } else {
                                rangeAllowed = false;
                            }
                            if (rangeAllowed && DateSelectionBinding.isSelectionAllowed()) {
                                binding.applyDates((Calendar[]) binding.selectedDates.getValue(kPropertyArr[2], binding), 0);
                                // Leaves the block so the fallback modes below do not run after
                                // mode 0.
                                break datesApplied;
                            }
                        }
                        // The session is read again instead of reusing the earlier flag.
                        Account account2 = sumService.getSession();
                        MoveAccount account2MoveAccount;
                        boolean singleDateStillAllowed;
                        if (account2 != null && (account2MoveAccount = account2.details) != null) {
                            singleDateStillAllowed = account2MoveAccount.allowSingleDate;
                        } else {
                            singleDateStillAllowed = false;
                        }
                        if (singleDateStillAllowed) {
                            Account account3 = sumService.getSession();
                            if (account3 != null) {
                                MoveAccount moveAccount3 = account3.details;
                                if (moveAccount3 != null) {
                                    rangeEnabled = moveAccount3.allowRange;
                                }
                            }
                            if (rangeEnabled && !DateSelectionBinding.isSelectionAllowed()) {
                                binding.applyDates((Calendar[]) binding.selectedDates.getValue(kPropertyArr[2], binding), 1);
                            } else {
                                binding.applyDates((Calendar[]) binding.selectedDates.getValue(kPropertyArr[2], binding), 3);
                            }
                        } else {
                            binding.applyDates((Calendar[]) binding.selectedDates.getValue(kPropertyArr[2], binding), 3);
                        }
                    }
                    // Loading is cleared only on success. The failure path sets the error flag and
                    // sends a notice but leaves loading as it is.
                    binding.loadingState.setValue(kPropertyArr[3], Boolean.FALSE);
                } else {
                    binding.errorState.setValue(DateSelectionBinding.properties[7], Boolean.TRUE);
                    binding.notifyFieldChanged(79);
                }
                break;
        }
    }

    /**
     * Builds the label for bar i from the i-th bill period. An index outside the item list throws.
     * The seven positional arguments are the end day, start date, end date, count, days, units and
     * formatted amount, all through shared static formatters.
     */
    @Override // com.draratix.mobile.ui.common.control.BarGraphView.LabelProvider
    public String formatLabel(Context context, int i) {
        BillChartData billChartData = (BillChartData) this.target;
        BillPeriod billPeriod = (BillPeriod) billChartData.items.get(i);
        Object[] objArr = new Object[7];
        objArr[0] = BillChartData.dayFormat.format(billPeriod.endDate);
        DateFormat dateFormat = BillChartData.dateFormat;
        // Start and end dates go through AccountNumberFormatter.toDate before formatting, while
        // the day label formats endDate directly.
        objArr[1] = dateFormat.format(AccountNumberFormatter.toDate(billPeriod.startDate));
        objArr[2] = dateFormat.format(AccountNumberFormatter.toDate(billPeriod.endDate));
        objArr[3] = String.valueOf(billPeriod.count);
        objArr[4] = String.valueOf(billPeriod.days);
        objArr[5] = String.valueOf(billPeriod.units);
        objArr[6] = BillChartData.amountFormat.format(billPeriod.amount);
        return context.getString(2132017698, objArr);
    }
}
