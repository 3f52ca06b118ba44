/*
 * Lists labelled choices for the user to pick from. onCreate takes the labels and the currently
 * selected index from intent extras and builds an OptionsAdapter from them. It then notifies
 * property 476 so the bound list picks up the new adapter.
 */
package com.draratix.mobile.ui.usage.galberel;

import app.galberel.OptionsState;

import app.ui.ActivityHolder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.bindings.SelectDeviceBinding;

import androidx.databinding.DataBindingUtil;

import model.ScreenModel;

public class SelectDeviceActivity extends ActivityHolder {
  @Override
  public final ScreenModel createViewModel() {
    return new OptionsState();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131558444);
    LayoutInflater inflater = getLayoutInflater();
    ViewGroup group = (ViewGroup) findViewById(2131362206);
    SelectDeviceBinding bindings = (SelectDeviceBinding) DataBindingUtil.inflate(
        inflater, 2131558467, group, true, null);
    bindings.setViewModel((OptionsState) viewModel);
    setupToolbar();
    setStickyButton(ButtonStyle.NONE, null, null);
    String[] choices = getIntent().getStringArrayExtra("com.draratix.mobile.activity.LABELS");
    int selection = getIntent().getIntExtra(
        "com.draratix.mobile.activity.SELECTION", -1);
    OptionsState vm = (OptionsState) viewModel;
    vm.adapter = new OptionsState.OptionsAdapter(selection, choices);
    vm.notifyFieldChanged(476);
    setTitle(getString(2132019149));
  }
}
