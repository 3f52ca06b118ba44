/*
 * Edits one schedule of a device. The action type and device id come from intent extras, and the
 * schedule is loaded into the ScheduleState for the session's account and premise. The screen
 * title follows the action type. The sticky button logs an analytics event for the type and sends
 * the model's event through updateSchedule, and EditScheduleCallback receives the model, a loading
 * dialog and this activity.
 */
package com.draratix.mobile.ui.usage.galberel;

import app.background.AnalyticsTracker;

import app.galberel.EditScheduleCallback;
import app.galberel.ScheduleState;

import app.ui.ActivityHolder;

import app.ui.actions.DateSelectionClickHandler;
import app.ui.actions.DateSetCallback;

import androidx.databinding.DataBindingUtil;

import dialogs.DetailsPresenter;
import model.ScreenModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.bindings.ScheduleBinding;

import com.draratix.mobile.DraratixMobileApplication;

import service.ReportService;
import service.ServiceLocator;
import service.SumService;

import v4.Account;
import v4.PinResponse;

public final class EditScheduleActivity extends ActivityHolder {
  @Override
  public final ScreenModel createViewModel() {
    ReportService client = ServiceLocator.Companion.getReportService();
    SumService service = DraratixMobileApplication.serviceLocator().getSumService();
    ScheduleState state = new ScheduleState();
    state.client = client;
    state.service = service;
    return state;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131558444);
    LayoutInflater inflater = this.getLayoutInflater();
    ViewGroup group = (ViewGroup) findViewById(2131362206);
    ScheduleBinding bindings =
        (ScheduleBinding) DataBindingUtil.inflate(inflater, 2131558466, group, true, null);
    bindings.setViewModel((ScheduleState) this.viewModel);

    // The sleep action opens date selection through a handler bound to this activity.
    bindings.actionSleep.setOnClickListener(new DateSelectionClickHandler(1, this));

    this.setupToolbar();
    this.setStickyButton(ButtonStyle.PRIMARY, this.getString(2132019142), null);

    ((ScheduleState) this.viewModel).actionType =
        this.getIntent().getIntExtra("com.draratix.mobile.activity.TARGET", 0);
    ((ScheduleState) this.viewModel).selectedDay =
        this.getIntent().getStringExtra("com.draratix.mobile.activity.DEVICE_ID");

    // actionType comes from the TARGET extra, which is 0 if absent, and selectedDay from
    // DEVICE_ID, which is null if absent; selectedDay is the device id passed to getSchedule
    // below.
    ScheduleState vm = (ScheduleState) this.viewModel;
    vm.loading = true;
    vm.notifyFieldChanged(480);
    Account account = vm.service.getSession();
    String accountNumber = account.accountNumber;
    String premiseNumber = account.getPremiseId();
    String deviceId = vm.selectedDay;
    DateSetCallback callback = new DateSetCallback(1, vm);
    vm.client.getSchedule(accountNumber, premiseNumber, deviceId, callback);

    int target = ((ScheduleState) this.viewModel).actionType;
    // Types 1 to 4 each get their own title; 0, the value when the extra is absent, and any other
    // value fall back to the default title.
    switch (target)
    {
      case 2:
        this.setTitle(2132019131);
        break;
      case 3:
        this.setTitle(2132019141);
        break;
      case 4:
        this.setTitle(2132019154);
        break;
      case 1:
        this.setTitle(2132019160);
        break;
      default:
        this.setTitle(2132018179);
    }
  }

  public void onStickyCTAClick(View view) {
    ScheduleState vm = ((ScheduleState) this.viewModel);
    SumService service = vm.service;
    Account account = service.getSession();
    // A new dialog is created on each tap and handed to EditScheduleCallback along with the model
    // and this activity.
    DetailsPresenter loading = new DetailsPresenter(this);
    loading.show();
    // Only types 1 to 4 log an event; any other type saves without one.
    switch (vm.actionType)
    {
      case 2:
        AnalyticsTracker.track("LeaveSave");
        break;
      case 3:
        AnalyticsTracker.track("ReturnSave");
        break;
      case 4:
        AnalyticsTracker.track("SleepSave");
        break;
      case 1:
        AnalyticsTracker.track("WakeSave");
        break;
    }
    String accountNumber = account.accountNumber;
    String premiseNumber = account.getPremiseId();
    String deviceId = vm.selectedDay;
    // The schedule sent is whatever vm.event holds at the time of the tap.
    PinResponse schedule = vm.event;
    EditScheduleCallback callback = new EditScheduleCallback(vm, loading, this);
    vm.client.updateSchedule(accountNumber, premiseNumber, deviceId, schedule, callback);
  }
}
