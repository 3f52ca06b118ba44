package app.moving;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.registration.ActionClickListener;
import app.ui.BaseFragment2;

import com.draratix.mobile.R;

/**
 * The moving screen: one button that starts moving service (in the app for the brand that has the
 * in-app flow, on the website otherwise).
 */
public class MovingFragment extends BaseFragment2<MovingViewModel> {

    @Override
    public MovingViewModel createViewModel() {
        return new MovingViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Button button = new Button(requireContext());
        button.setText(R.string.move_service_title);
        button.setOnClickListener(new ActionClickListener(this, 2));
        return button;
    }
}
