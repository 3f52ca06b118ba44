// The binding type that the signed-in move's stop-date step names for its layout
// (fragment_moving_move_stop_date, bound by binding.FragmentMovingMoveStopDateBindingImpl).
package com.draratix.mobile.ui.more.moving.move_service;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.moveservice.StopDateModel;

import com.draratix.mobile.R;
import com.draratix.mobile.ui.common.control.SelectionField;

/**
 * Abstract binding for the stop-date layout: it holds three views found by id, and leaves the
 * view-model getter and setter to the generated subclass.
 */
public abstract class StopDateSelectionBinding extends ViewDataBinding {
    public final SelectionField stopDateButton;
    public final TextView continueButton;
    public final TextView cancelButton;

    protected StopDateSelectionBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 passed to ViewDataBinding is how many observable fields this binding watches for
        // changes.
        super(bindingComponent, root, 1);
        // Each view is looked up once, when the binding is built; findViewById gives null if the
        // layout has no view with that id.
        this.stopDateButton = root.findViewById(R.id.stopDateButton);
        this.continueButton = root.findViewById(R.id.continueButton);
        this.cancelButton = root.findViewById(R.id.cancelButton);
    }

    public abstract void setViewModel(StopDateModel viewModel);

    public abstract StopDateModel getViewModel();

    public static StopDateSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null DataBindingComponent makes the default component apply; with attachToRoot true
        // the inflated view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_moving_move_stop_date, root, attachToRoot, null);
    }
}
