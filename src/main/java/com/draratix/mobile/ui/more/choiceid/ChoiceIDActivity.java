/*
 * Shows the choice ID screen by adding ChoiceIdFragment into the shared container under a toolbar
 * with no sticky button, using the storm-mode theme when the intent asks for it.
 */
package com.draratix.mobile.ui.more.choiceid;

import app.ui.ActivityHolder;

import model.ScreenModel;

import choiceid.ChoiceIdFragment;

import android.os.Bundle;


public class ChoiceIDActivity extends ActivityHolder {

    @Override
    public final ScreenModel createViewModel() {
        return new ScreenModel(1);
    }

    @Override
    public final void onCreate(Bundle savedInstance) {
        if(getIntent().getBooleanExtra("isStormMode", false))
            setTheme(2132082714);
        super.onCreate(savedInstance);
        setContentView(2131558444);
        setupToolbar();
        setStickyButton(ButtonStyle.NONE, null, null);
        // The fragment is added only when there is no saved state, since a recreated activity
        // already has it restored.
        if(savedInstance == null){
            getSupportFragmentManager().beginTransaction().add(2131362206, new ChoiceIdFragment()).commit();
        }
        setTitle(getString(2132018543));
    }
}
