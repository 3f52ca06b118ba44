/*
 * Hub screen for a device feature. It loads the devices for the session's account and premise,
 * wires each action row to its click listener, and reacts by request code to results from the
 * screens it launched. openEditSchedule starts EditScheduleActivity for the selected device under
 * code 780. A successful result for that code shows a toast and asks the model to request the
 * selected option again.
 */
package com.draratix.mobile.ui.usage.galberel;

import app.accountlookup.ClickDispatchListener;
import app.accountlookup.ResponseCallback;

import app.galberel.AlertClickListener;
import app.galberel.DeviceListCallback;
import app.galberel.GalbeRelClickListener;
import app.galberel.GalbeRelState;

import app.ui.ActivityHolder;
import app.ui.ClickRouter;

import app.ui.actions.DispatchClickListener;

import app.ui.listeners2.BillingHistoryClickListener;
import app.ui.listeners2.ModalClickListener;

import androidx.databinding.DataBindingUtil;

import model.ScreenModel;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.bindings.GalbeRelBinding;

import com.draratix.mobile.DraratixMobileApplication;

import service.ReportService;
import service.ServiceLocator;
import service.SumService;

import v4.Account;

public class GalbeRelActivity extends ActivityHolder
{
  /** The option the devices hub selects when it opens. */
  public static final int defaultSelection = 0;

  @Override
  public final ScreenModel createViewModel() {
    ReportService client = ServiceLocator.Companion.getReportService();
    SumService service = DraratixMobileApplication.serviceLocator().getSumService();
    GalbeRelState state = new GalbeRelState();
    state.isVisible = true;
    state.client = client;
    state.device = service.getSession();
    state.dispatcher = DraratixMobileApplication.serviceLocator().getFormatter();
    // selectionCount is 1 when the client reports it is offline and 0 otherwise.
    state.selectionCount = client.isOffline() ? 1 : 0;
    return state;
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Each request code is checked on its own: 778 and 780 need RESULT_OK, 779 needs the custom
    // result 161, and 777 needs RESULT_OK and reads the chosen index.
    if (requestCode == 778 &&
        resultCode == RESULT_OK) {
      showToast(getString(2132017374));
    }
    if (requestCode == 777 &&
        resultCode == RESULT_OK) {
      // data is dereferenced here, so a RESULT_OK for 777 must come with an intent; when the
      // SELECTION extra is missing, index 0 is selected.
      int selection = data.getIntExtra(
          "com.draratix.mobile.activity.SELECTION", 0);
      ((GalbeRelState) viewModel).selectOption(selection);
    }
    if (requestCode == 779 &&
        resultCode == 161) {
      showToast(getString(2132019138));
    }
    if (requestCode == 780 &&
        resultCode == RESULT_OK) {
      showToast(getString(2132019144));
      ((GalbeRelState) viewModel).requestSelectedOption();
    }
  }

  public final void openEditSchedule(int actionType) {
    // Before the options load there is no device, and the tap is ignored.
    if (((GalbeRelState) viewModel).getSelectedOption() == null) {
      return;
    }
    Intent i = new Intent(this, EditScheduleActivity.class);
    i.putExtra("com.draratix.mobile.activity.TARGET", actionType);
    i.putExtra(
        "com.draratix.mobile.activity.DEVICE_ID",
        ((GalbeRelState) viewModel).getSelectedOption().id);
    // Launched with 780 so that onActivityResult can match the result, show the toast and request
    // the selected option again.
    startActivityForResult(i, 780);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131558444);
    LayoutInflater inflater = getLayoutInflater();
    ViewGroup group = (ViewGroup) findViewById(2131362206);
    GalbeRelBinding bindings = (GalbeRelBinding) DataBindingUtil.inflate(
        inflater, 2131558462, group, true, null);
    bindings.setViewModel((GalbeRelState) viewModel);
    bindings.chooseOption.setOnClickListener(
        new DispatchClickListener(this, 1));
    bindings.serviceAction.setOnClickListener(
        new GalbeRelClickListener(this, 0));
    bindings.infoReport.setOnClickListener(
        new ClickRouter(this, 2));
    bindings.actionAlerts.root.setOnClickListener(new AlertClickListener(this, 0));
    bindings.actionHistory.root.setOnClickListener(
        new BillingHistoryClickListener(this, 1));
    bindings.actionSchedule.root.setOnClickListener(
        new ClickDispatchListener(this, 2));
    bindings.actionUpdate.root.setOnClickListener(
        new ModalClickListener(this, 2));
    setupToolbar();
    setStickyButton(ButtonStyle.NONE, null, null);
    GalbeRelState vm = (GalbeRelState) viewModel;
    // Loading is set and property 480 notified, and the error flag is cleared, before the fetch
    // goes out.
    vm.loading = true;
    vm.notifyFieldChanged(480);
    vm.error = false;
    Account device = vm.device;
    String accountNumber = device.accountNumber;
    String premiseNumber = device.getPremiseId();
    ResponseCallback callback = new ResponseCallback(1, vm);
    // The device list reply passes through DeviceListCallback to a ResponseCallback that holds the
    // view model.
    vm.client.getDevices(accountNumber, premiseNumber, new DeviceListCallback(callback));
    setTitle(2132019157);
  }
}
