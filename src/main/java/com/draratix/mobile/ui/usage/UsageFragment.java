package com.draratix.mobile.ui.usage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.draratix.mobile.R;
import com.draratix.mobile.ui.usage.energy_tips.EnergyTipsModalActivity;
import com.draratix.mobile.ui.usage.home_profile.HomeProfileActivity;

import binding.FragmentUsageBindingImpl;

/**
 * The signed-in home's usage tab: opens the peak-rewards devices of the selected account, its
 * energy tips and its home profile.
 */
public class UsageFragment extends Fragment {
    /** The devices hub; started by name, as it comes into the build with the listeners it shares. */
    static final String DEVICES_HUB = "com.draratix.mobile.ui.usage.galberel.GalbeRelActivity";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentUsageBindingImpl binding = DataBindingUtil.inflate(inflater, R.layout.fragment_usage, container, false);
        binding.peakRewardsRow.setOnClickListener(v ->
                startActivity(new Intent().setClassName(requireContext(), DEVICES_HUB)));
        binding.energyTipsRow.setOnClickListener(v ->
                startActivity(new Intent(requireContext(), EnergyTipsModalActivity.class)));
        binding.homeProfileRow.setOnClickListener(v ->
                startActivity(new Intent(requireContext(), HomeProfileActivity.class)));
        return binding.getRoot();
    }
}
