/*
 * Shows the top-level "more" menu by adding MoreFragment into the shared container under a toolbar
 * with no sticky button, using the storm-mode theme when the intent asks for it.
 */
package com.draratix.mobile.ui.more.root;

import app.ui.ActivityHolder;

import model.ScreenModel;

import app.more.MoreFragment;

import android.os.Bundle;


public class MoreActivity extends ActivityHolder {

    @Override
    public final ScreenModel createViewModel() {
        return new ScreenModel(1);
    }

    @Override
    public final void onCreate(Bundle savedInstance) {
        if(getIntent().getBooleanExtra("isStormMode", false))
            setTheme(2132082715);
        super.onCreate(savedInstance);
        setContentView(2131558444);
        setupToolbar();
        setStickyButton(ButtonStyle.NONE, null, null);
        // Adding only on a fresh start keeps a restored fragment from being duplicated after
        // recreation.
        if(savedInstance == null){
            getSupportFragmentManager().beginTransaction().add(2131362206, new MoreFragment()).commit();
        }
        setTitle(getString(2132018436));
    }

}
