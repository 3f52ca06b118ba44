package com.draratix.mobile.ui.more.choiceid;

import app.ui.ActivityHolder;

import model.ScreenModel;

import choiceid.ChoiceIdFragment;

import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

public class ChoiceIDActivity extends ActivityHolder {

    @Override
    public final ScreenModel createModel() {
        return new ScreenModel(1);
    }

    @Override
    public final void onCreate(Bundle savedInstance) {
        // The theme must be set before super.onCreate to take effect on the window.
        if(getIntent().getBooleanExtra("isStormMode", false))
            setTheme(2132082714);
        super.onCreate(savedInstance);
        setContentView(2131558444);
        setupToolbar();
        setupStickyButton(ButtonStyle.NONE, null, null);
        // A saved state means the fragment manager restores the fragment, so it is added only
        // once.
        if(savedInstance == null){
            FragmentManager manager = getSupportFragmentManager();
            BackStackRecord transaction = new BackStackRecord(manager);
            transaction.e(2131362206, new ChoiceIdFragment(), null);
            transaction.g(false);
        }
        setTitle(getString(2132018543));
    }
}
