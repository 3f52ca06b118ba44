package app.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.draratix.mobile.R;
import com.draratix.mobile.ui.billing.autopay.AutoPayActivity;
import com.draratix.mobile.ui.billing.paperless.PaperlessBillingActivity;
import com.draratix.mobile.ui.more.appointment.AppointmentActivity;
import com.draratix.mobile.ui.more.moving.stop_service.StopServiceActivity;

import app.ui.clicks.AutoPayClickListener;
import binding.FragmentMoreBindingImpl;

/**
 * The More menu: a row a destination, each opening its screen (also hosted by MoreActivity in
 * storm mode).
 */
public class MoreFragment extends Fragment {
    public FragmentMoreBindingImpl binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false);
        binding.moreAppointments.setOnClickListener(v -> open(AppointmentActivity.class));
        binding.morePaperless.setOnClickListener(v -> open(PaperlessBillingActivity.class));
        binding.moreAutopay.setOnClickListener(v -> open(AutoPayActivity.class));
        binding.moreUpdates.setOnClickListener(new AutoPayClickListener(1, this));
        binding.moreStopService.setOnClickListener(v -> open(StopServiceActivity.class));
        // The Choice ID, terms and sign-out rows take app.ui.clicks' FragmentClickListener,
        // NavActionClickListener and WebviewClickListener (their MoreFragment kind) once those are
        // in the build; release of information takes the releaseinfo offer fragment's button.
        return binding.getRoot();
    }

    /** Opens an entry that no listener of the code opens; like the other entries it keeps storm mode. */
    private void open(Class<?> screen) {
        startActivity(new Intent(requireContext(), screen)
                .putExtra("isStormMode", requireActivity().getIntent().getBooleanExtra("isStormMode", false)));
    }
}
