/*
 * Handles two unrelated result flows picked by type, plus the outage-status swipe refresh. With
 * type 1 it stores a budget-billing result on a BillingViewModel. With any other type it turns a
 * list of LocalDates into Calendars for a StopDatePresenter and picks the setWorkdays mode from
 * the move account's stop and start availability and service hours. onRefresh ignores type and
 * always expects an OutageStatusFragment target, mirroring RefreshListener for the storm screen.
 */
package app.outage.storm;

import app.billview.BillingViewModel;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.config.RemoteConfig;

import com.draratix.mobile.service.ServiceError;

import com.draratix.mobile.ui.more.moving.move_service.MoveServiceViewModel;
import com.draratix.mobile.ui.more.moving.move_service.StopDatePresenter;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import v4.BudgetBillingInfo;
import v4.MoveAccount;

import service.ResultCallback;
import service.ServiceResult;

// Shared callback; type selects which kind of target handles the result.
public final class ResponseListener implements SwipeRefreshLayout.OnRefreshListener, ResultCallback {
    /**
     * 1 selects the billing branch; every other value falls to the stop-date branch.
     */
    public final int type;
    public final Object target;

    public ResponseListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onRefresh() {
        // Same steps as the storm screen's refresh, but the summary goes to OutageSummaryCallback
        // for this view model.
        OutageStatusFragment outageStatusFragment = (OutageStatusFragment) this.target;
        OutageStatusViewModel outageStatusViewModel = (OutageStatusViewModel) outageStatusFragment.viewModel;
        outageStatusViewModel.reportSubmitted = false;
        outageStatusViewModel.q(465);
        OutageStatusViewModel outageStatusViewModel2 = (OutageStatusViewModel) outageStatusFragment.viewModel;
        outageStatusViewModel2.getClass();
        outageStatusViewModel2.dataService.fetchStormSummary(new OutageSummaryCallback(outageStatusViewModel2));
        ((OutageStatusViewModel) outageStatusFragment.viewModel).loadStatus(true);
        RemoteConfig.INSTANCE.refreshConfig();
    }

    @Override
    public final void onResult(ServiceResult serviceResult) {
        int year;
        int monthValue;
        int dayOfMonth;
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 1:
                BillingViewModel billingViewModel = (BillingViewModel) obj;
                billingViewModel.getClass();
                if (serviceResult.isSuccess()) {
                    billingViewModel.budgetBilling = (BudgetBillingInfo) serviceResult.value;
                } else {
                    ServiceError serviceError = serviceResult.error;
                    if (serviceError != null) {
                        billingViewModel.budgetBilling.errorMessage = serviceError.message;
                    }
                }
                // Both paths clear loading and call q(139).
                billingViewModel.loading = false;
                billingViewModel.q(139);
                return;
            default:
                StopDatePresenter stopDatePresenter = (StopDatePresenter) obj;
                W9.n_2.g("this$0", stopDatePresenter);
                W9.n_2.g("response", serviceResult);
                da.l_2<Object>[] properties = StopDatePresenter.properties;
                if (serviceResult.isSuccess()) {
                    Calendar[] calendarArr;
                    List list = (List) serviceResult.value;
                    if (list != null) {
                        Iterable iterable = (Iterable) list;
                        ArrayList arrayList = new ArrayList(I9.s_2.r(iterable, 10));
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            LocalDate localDate = (LocalDate) it.next();
                            // getInstance starts at the current moment, so only year, month and
                            // day come from the LocalDate; time-of-day fields keep the current
                            // time.
                            Calendar calendar = Calendar.getInstance();
                            year = localDate.getYear();
                            monthValue = localDate.getMonthValue();
                            dayOfMonth = localDate.getDayOfMonth();
                            // Calendar months count from 0 while LocalDate counts from 1, hence
                            // the minus one: month value 3 becomes Calendar month 2.
                            calendar.set(year, monthValue - 1, dayOfMonth);
                            arrayList.add(calendar);
                        }
                        Object[] array = arrayList.toArray(new Calendar[0]);
                        calendarArr = (Calendar[]) array;
                        if (calendarArr == null) {
                            calendarArr = new Calendar[0];
                        }
                    } else {
                        // A null list yields an empty array, so workdays is still overwritten.
                        calendarArr = new Calendar[0];
                    }
                    // The array is stored first, then read back through workdays.c for each
                    // setWorkdays call below.
                    stopDatePresenter.workdays.d(properties[4], calendarArr);
                    MoveServiceViewModel moveServiceViewModel = stopDatePresenter.viewModel;
                    MoveAccount moveAccount = moveServiceViewModel.getMoveAccount();
                    selection:
                    {
                        // Mode 0 needs stop and start both available and isWithinServiceHours
                        // true. A missing move account counts as neither available.
                        if (moveAccount != null ? moveAccount.stopAvailable : false) {
                            MoveAccount moveAccount2 = moveServiceViewModel.getMoveAccount();
                            if ((moveAccount2 != null ? moveAccount2.startAvailable : false) && stopDatePresenter.isWithinServiceHours()) {
                                stopDatePresenter.setWorkdays((Calendar[]) stopDatePresenter.workdays.c(StopDatePresenter.properties[4], stopDatePresenter), 0);
                                break selection;
                            }
                        }
                        MoveAccount moveAccount3 = moveServiceViewModel.getMoveAccount();
                        if (moveAccount3 != null ? moveAccount3.stopAvailable : false) {
                            MoveAccount moveAccount4 = moveServiceViewModel.getMoveAccount();
                            // Reached when mode 0 did not apply. Both available but outside
                            // service hours gives 1; any other combination, including stop
                            // available without start, gives 3.
                            if ((moveAccount4 != null ? moveAccount4.startAvailable : false) && !stopDatePresenter.isWithinServiceHours()) {
                                stopDatePresenter.setWorkdays((Calendar[]) stopDatePresenter.workdays.c(StopDatePresenter.properties[4], stopDatePresenter), 1);
                            } else {
                                stopDatePresenter.setWorkdays((Calendar[]) stopDatePresenter.workdays.c(StopDatePresenter.properties[4], stopDatePresenter), 3);
                            }
                        } else {
                            stopDatePresenter.setWorkdays((Calendar[]) stopDatePresenter.workdays.c(StopDatePresenter.properties[4], stopDatePresenter), 3);
                        }
                    }
                    // isLoadingDates is cleared only on this success path.
                    stopDatePresenter.isLoadingDates.d(StopDatePresenter.properties[5], Boolean.FALSE);
                    return;
                }
                // Failure sets apiError and calls q(78), leaving workdays as they were.
                stopDatePresenter.apiError.d(properties[6], Boolean.TRUE);
                stopDatePresenter.q(78);
                return;
        }
    }
}
