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
import com.draratix.mobile.ui.more.release_of_info.ReleaseOfInformationActivity;
import com.draratix.mobile.ui.more.moving.stop_service.StopServiceActivity;

import app.ui.clicks.AutoPayClickListener;
import app.ui.clicks.FragmentClickListener;
import app.ui.clicks.NavActionClickListener;
import app.ui.clicks.WebviewClickListener;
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
        // The Choice ID, terms and sign-out rows take the kind-switch listeners' MoreFragment kind.
        binding.moreChoiceId.setOnClickListener(new FragmentClickListener(3, this));
        binding.moreTerms.setOnClickListener(new NavActionClickListener(3, this));
        binding.moreSignOut.setOnClickListener(new WebviewClickListener(3, this));
        binding.moreReleaseInfo.setOnClickListener(v -> open(ReleaseOfInformationActivity.class));
        return binding.getRoot();
    }

    /** Opens an entry that no listener of the code opens. */
    private void open(Class<?> screen) {
        startActivity(entry(screen));
    }

    /** The intent of an entry's screen: like every More entry it keeps storm mode. */
    private Intent entry(Class<?> screen) {
        return new Intent(requireContext(), screen)
                .putExtra("isStormMode", requireActivity().getIntent().getBooleanExtra("isStormMode", false));
    }
}
