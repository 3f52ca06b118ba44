package com.draratix.mobile.ui.more.root;

import app.ui.ActivityHolder;

import model.ScreenModel;

import more.MoreFragment;

import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

public class MoreActivity extends ActivityHolder {

    @Override
    public final ScreenModel createModel() {
        return new ScreenModel(1);
    }

    @Override
    public final void onCreate(Bundle savedInstance) {
        // The theme must be set before super.onCreate to apply to the window.
        if(getIntent().getBooleanExtra("isStormMode", false))
            setTheme(2132082715);
        super.onCreate(savedInstance);
        setContentView(2131558444);
        setupToolbar();
        setupStickyButton(ButtonStyle.NONE, null, null);
        // The fragment is added only on first creation, because the fragment manager restores it
        // after recreation.
        if(savedInstance == null){
            FragmentManager manager = getSupportFragmentManager();
            BackStackRecord transaction = new BackStackRecord(manager);
            transaction.e(2131362206, new MoreFragment(), null);
            transaction.g(false);
        }
        setTitle(getString(2132018436));
    }

}
