/*
 * Shows one update item passed in the launching intent. createViewModel reads the item from the
 * "opco_update" extra and wraps it in an UpdateModel, and onCreate inflates the data-bound layout
 * into the shared container and binds that model, with a toolbar and no sticky button.
 */
package com.draratix.mobile.ui.more.updates;

import app.ui.ActivityHolder;

import model.ScreenModel;

import updates.UpdateModel;

import data.UpdateInfo;

import databinding.UpdateBinding;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

public class UpdateActivity extends ActivityHolder {

    @Override
    public final ScreenModel createViewModel() {
        // The extra is read as a Serializable and cast, so the launcher must put an UpdateInfo
        // under this key.
        UpdateInfo update = (UpdateInfo)getIntent()
                .getSerializableExtra("opco_update");
        return new UpdateModel(update);
    }

    @Override
    public final void onCreate(Bundle savedInstance) {
        if(getIntent().getBooleanExtra("isStormMode", false))
            setTheme(2132082715);
        super.onCreate(savedInstance);
        setContentView(2131558444);
        LayoutInflater inflater = getLayoutInflater();
        final ViewGroup root = findViewById(2131362206);
        // attachToRoot is true, so the bound layout becomes a child of the container view.
        UpdateBinding binding = (UpdateBinding)DataBindingUtil.inflate(inflater, 2131558475, root, true);
        binding.setModel((UpdateModel) viewModel);
        setupToolbar();
        setStickyButton(ButtonStyle.NONE, null, null);
        setTitle(getString(2132017464));
    }

}
