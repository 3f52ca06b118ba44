/*
 * Schedules a one-off override for one device. The device id is read from the intent when the view
 * model is created, and the existing overrides are fetched for the session's account and premise.
 * The save button stays disabled until the model notifies property 742 with a selected date.
 * Saving logs an analytics event, shows a dialog and calls scheduleOverride, and
 * OverrideResponseCallback receives this activity and the dialog.
 */
package com.draratix.mobile.ui.usage.galberel;

import app.background.AnalyticsTracker;

import app.galberel.CancelOverrideClickListener;
import app.galberel.DateClickListener;
import app.galberel.OverrideListCallback;
import app.galberel.OverrideResponseCallback;
import app.galberel.OverrideState;

import app.ui.ActivityHolder;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import dialogs.DetailsPresenter;
import model.ScreenModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.bindings.OverrideBinding;

import com.draratix.mobile.DraratixMobileApplication;

import java.util.Date;

import service.ReportService;
import service.ServiceLocator;
import service.SumService;

import v4.Account;

public class OverrideActivity extends ActivityHolder
{
  public Observable.OnPropertyChangedCallback resultListener;

  @Override
  public final ScreenModel createViewModel() {
    ReportService client = ServiceLocator.Companion.getReportService();
    SumService service = DraratixMobileApplication.serviceLocator().getSumService();
    // The id must already be on the launching intent, since OverrideState receives it in its
    // constructor; a missing extra passes null.
    String id = getIntent().getStringExtra("com.draratix.mobile.activity.DEVICE_ID");
    return new OverrideState(client, service, id);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131558444);
    LayoutInflater inflater = getLayoutInflater();
    ViewGroup group = (ViewGroup) findViewById(2131362206);
    OverrideBinding bindings = (OverrideBinding) DataBindingUtil.inflate(
        inflater, 2131558455, group, true, null);
    bindings.setViewModel((OverrideState) viewModel);
    bindings.chooseDate.setOnClickListener(new DateClickListener(this));
    bindings.clearOverride.setOnClickListener(new CancelOverrideClickListener(this));
    setupToolbar();
    setStickyButton(ButtonStyle.PRIMARY, getString(2132019137), null);
    // Starts disabled because no date is chosen yet; the property callback below turns it on.
    setStickyButtonEnabled(false);
    resultListener = new Observable.OnPropertyChangedCallback() {
      @Override
      public final void onPropertyChanged(Observable sender, int fieldId) {
        if (fieldId == 742) {
          // The button is enabled exactly when selectedDate is non-null; other properties leave it
          // unchanged.
          boolean canSave = ((OverrideState) viewModel).selectedDate != null;
          setStickyButtonEnabled(canSave);
        }
      }
    };
    OverrideState vm = (OverrideState) viewModel;
    vm.addOnPropertyChangedCallback(resultListener);
    vm.loading = true;
    vm.notifyFieldChanged(480);
    // The list is set to null and property 715 notified before the fetch, so bound views drop any
    // list they held before the request.
    vm.overrideList = null;
    vm.notifyFieldChanged(715);
    Account device = vm.device;
    String accountNumber = device.accountNumber;
    String premiseNumber = device.getPremiseId();
    OverrideListCallback callback = new OverrideListCallback(vm);
    vm.client.getOverrides(accountNumber, premiseNumber, callback);
    setTitle(2132019132);
  }

  /**
   * Removes the callback instance added in onCreate.
   */
  @Override
  public final void onDestroy() {
    ((OverrideState) viewModel).removeOnPropertyChangedCallback(resultListener);
    super.onDestroy();
  }

  public void onStickyCTAClick(View view) {
    OverrideState vm = (OverrideState) viewModel;
    // Repeats the enabled check, so a tap with no date does nothing.
    if (vm.selectedDate != null) {
      AnalyticsTracker.track("OverrideSave");
      DetailsPresenter dialog = new DetailsPresenter(this);
      dialog.show();
      Account device = vm.device;
      String accountNumber = device.accountNumber;
      String premiseNumber = device.getPremiseId();
      // The chosen date is converted to a java.util.Date with getTime() for the request.
      Date time = vm.selectedDate.getTime();
      OverrideResponseCallback callback = new OverrideResponseCallback(this, dialog);
      vm.client.scheduleOverride(accountNumber, premiseNumber, vm.deviceId, time, callback);
    }
  }
}
