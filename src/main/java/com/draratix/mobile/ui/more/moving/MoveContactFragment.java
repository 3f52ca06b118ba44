package com.draratix.mobile.ui.more.moving;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.moveservice.MoveFragmentClickListener;
import app.ui.BaseFragment2;

import com.draratix.mobile.R;

import model.ScreenModel;

/** The move step that sends the customer to contact us: one button that opens the contact screen. */
public class MoveContactFragment extends BaseFragment2<ScreenModel> {

    @Override
    public ScreenModel createViewModel() {
        return new ScreenModel(1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Button button = new Button(requireContext());
        button.setText(R.string.guest_menu_contact_us);
        button.setOnClickListener(new MoveFragmentClickListener(this, 2));
        return button;
    }
}
