/*
 * Shows a modal screen inside the base layout. It puts the modal content into the container view,
 * gives its action button a navigation click listener, sets up the toolbar without a sticky button
 * and sets the title.
 */
package com.draratix.mobile.ui.billing.paperless;

import android.os.Bundle;
import android.view.ViewGroup;

import app.ui.ActivityHolder;
import app.ui.clicks.ModalNavClickListener;

import com.draratix.mobile.R;

import databinding.ModalBinding;

import androidx.databinding.DataBindingUtil;

import model.ScreenModel;

public class MicrositeModalActivity extends ActivityHolder {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final ScreenModel createViewModel() {
        return new ScreenModel(1);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dpl_base);
        // This attaches straight into the container of the base layout, so setContentView must run
        // first.
        ModalBinding modalBinding = DataBindingUtil.inflate(getLayoutInflater(), 2131558642, (ViewGroup) findViewById(R.id.container), true, null);
        modalBinding.actionButton.setOnClickListener(new ModalNavClickListener(this, 1));
        setupToolbar();
        setStickyButton(ButtonStyle.NONE, null, null);
        setTitle(getString(R.string.microsite_modal_title));
    }

}
