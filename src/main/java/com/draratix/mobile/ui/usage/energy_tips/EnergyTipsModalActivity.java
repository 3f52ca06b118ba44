/*
 * Shows energy tips in a modal screen. createViewModel builds an EnergyTipsViewModel with an empty
 * tip list and the sum and profile services. onCreate inflates the tips layout into the shared
 * container, marks the model as loading and asks the profile service for the tips of the session's
 * account and premise, handing the reply to a TipsCallback that holds the view model.
 */
package com.draratix.mobile.ui.usage.energy_tips;

import app.callbacks.TipsCallback;

import app.energytips.EnergyTipsViewModel;

import app.ui.ActivityHolder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.bindings.EnergyTipsBinding;

import com.draratix.mobile.DraratixMobileApplication;

import androidx.databinding.DataBindingUtil;

import model.ScreenModel;

import service.ProfileService;
import service.SumService;

import java.util.ArrayList;

public class EnergyTipsModalActivity extends ActivityHolder {
  @Override
  public final ScreenModel createViewModel() {
    SumService service = DraratixMobileApplication.serviceLocator().getSumService();
    ProfileService profiles = DraratixMobileApplication.serviceLocator().getProfileService();
    EnergyTipsViewModel vm = new EnergyTipsViewModel();
    vm.tips = new ArrayList<>();
    vm.loading = false;
    vm.sumService = service;
    vm.profileService = profiles;
    return vm;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131558444);
    LayoutInflater inflater = getLayoutInflater();
    ViewGroup group = (ViewGroup) findViewById(2131362206);
    // Passing true attaches the inflated layout to the container found in the base layout.
    EnergyTipsBinding bindings = (EnergyTipsBinding) DataBindingUtil.inflate(
        inflater, 2131558643, group, true, null);
    EnergyTipsViewModel vm = (EnergyTipsViewModel) viewModel;
    bindings.setViewModel(vm);
    SumService service = vm.sumService;
    // Needs a session whose details are set, since both the account number and the premise are
    // read from it.
    String accountNumber = service.getSession().accountNumber;
    String code = service.getSession().getPremiseId();
    // The flag is set and property 480 notified before the request starts, so bound views see
    // loading as true first.
    vm.loading = true;
    vm.notifyFieldChanged(480);
    TipsCallback callback = new TipsCallback(2, vm);
    vm.profileService.loadTips(accountNumber, code, callback);
    setupToolbar();
    setStickyButton(ButtonStyle.NONE, null, null);
    setTitle(2132019445);
  }
}
