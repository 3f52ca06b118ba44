/*
 * Reads and changes one thermostat's setpoint. createViewModel fixes the allowed range at 40 to 90
 * and captures the session account. onCreate takes the device id from the DEVICEID extra and
 * fetches the thermostat for that account, premise and device. It enables the save button only
 * while the model's failed flag is false, which it tracks through property 306. The sticky button
 * sends the edited setpoint back with setThermostat.
 */
package com.draratix.mobile.ui.usage.galberel;

import app.callbacks.TipsCallback;

import app.thermostat.ThermostatSaveCallback;

import app.background.AnalyticsTracker;

import app.galberel.ResponseCallback;
import app.galberel.ThermostatState;

import app.ui.ActivityHolder;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import dialogs.DetailsPresenter;
import model.ScreenModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.bindings.ThermostatBinding;

import com.draratix.mobile.DraratixMobileApplication;

import outage.OutageActionListener;

import service.ReportService;
import service.ServiceLocator;
import service.SumService;

import v4.Account;
import v4.ThermostatInfo;
import v4.ThermostatSettings;

public class AdjustThermostatActivity extends ActivityHolder {
  public Observable.OnPropertyChangedCallback resultListener;
  public DetailsPresenter loadingDialog;

  @Override
  public final ScreenModel createViewModel() {
    SumService service = DraratixMobileApplication.serviceLocator().getSumService();
    ReportService client = ServiceLocator.Companion.getReportService();
    ThermostatState state = new ThermostatState();
    state.busy = false;
    state.maxTemperature = 90;
    state.minTemperature = 40;
    state.client = client;
    // An empty ThermostatInfo exists from the start, so the save path writes into an object that
    // is already there, even if the fetch never filled it.
    state.response = new ThermostatInfo();
    state.device = service.getSession();
    return state;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131558444);
    LayoutInflater inflater = getLayoutInflater();
    ViewGroup group = (ViewGroup) findViewById(2131362206);
    ThermostatBinding bindings = (ThermostatBinding) DataBindingUtil.inflate(
        inflater, 2131558435, group, true, null);
    bindings.setViewModel((ThermostatState) viewModel);
    setupToolbar();
    setStickyButton(ButtonStyle.PRIMARY, getString(2132019355), null);
    loadingDialog = new DetailsPresenter(this);
    ((ThermostatState) viewModel).setBusy(true);
    ((ThermostatState) viewModel).note = getIntent().getStringExtra("DEVICEID");
    // note was filled from the DEVICEID extra just above and must be set before the request below,
    // which reads the device id from it; a missing extra leaves it null.
    ThermostatState vm = (ThermostatState) viewModel;
    OutageActionListener onLoaded = new OutageActionListener(3, this);
    vm.setBusy(true);
    Account device = vm.device;
    String accountNumber = device.accountNumber;
    // The premise number comes from the premise of the session account.
    String premiseNumber = device.getPremiseId();
    String deviceId = vm.note;
    ResponseCallback callback = new ResponseCallback(vm, onLoaded, 0);
    vm.client.getThermostat(accountNumber, premiseNumber, deviceId, callback);
    resultListener = new Observable.OnPropertyChangedCallback() {
      @Override
      public final void onPropertyChanged(Observable sender, int fieldId) {
        // Other properties are ignored; on 306 the button follows the inverse of failed, so failed
        // true gives setStickyButtonEnabled(false).
        if (fieldId == 306) {
          boolean canSave = !((ThermostatState) viewModel).failed;
          setStickyButtonEnabled(canSave);
        }
      }
    };
    vm.addOnPropertyChangedCallback(resultListener);
    setTitle(getString(2132017375));
  }

  /**
   * Removes the instance added in onCreate, so the model stops calling into this activity once it
   * is destroyed.
   */
  @Override
  public final void onDestroy() {
    ((ThermostatState) viewModel).removeOnPropertyChangedCallback(resultListener);
    super.onDestroy();
  }

  public void onStickyCTAClick(View view) {
    loadingDialog.show();
    ThermostatState vm = (ThermostatState) viewModel;
    TipsCallback onSaved = new TipsCallback(3, this);
    AnalyticsTracker.track("AdjustThermSave");
    // The setpoint is copied into response as a string before settings() builds the payload, so
    // the value sent is the current one; for example, 72 becomes "72".
    vm.response.setPoint = String.valueOf(vm.setPoint);
    Account device = vm.device;
    String accountNumber = device.accountNumber;
    String premiseNumber = device.getPremiseId();
    String deviceId = vm.note;
    ThermostatSettings response = vm.response.settings();
    // The reply goes to a ThermostatSaveCallback that wraps a TipsCallback bound to this activity.
    ThermostatSaveCallback callback = new ThermostatSaveCallback(1, onSaved);
    vm.client.setThermostat(accountNumber, premiseNumber, deviceId, response, callback);
  }
}
