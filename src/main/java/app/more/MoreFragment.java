package app.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.app.AlertDialog;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.draratix.mobile.R;
import com.draratix.mobile.ui.billing.autopay.AutoPayActivity;
import com.draratix.mobile.ui.billing.paperless.PaperlessBillingActivity;
import com.draratix.mobile.ui.more.appointment.AppointmentActivity;
import com.draratix.mobile.ui.more.choiceid.ChoiceIDActivity;
import com.draratix.mobile.ui.more.terms.TermsActivity;
import com.draratix.mobile.ui.more.moving.stop_service.StopServiceActivity;

import app.home.DialogActionListener;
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
        // The Choice ID, terms and sign-out rows do what the MoreFragment kind of app.ui.clicks'
        // FragmentClickListener, NavActionClickListener and WebviewClickListener does; those listeners
        // take these rows once the other screens they name are in the build. Release of information
        // takes the releaseinfo offer fragment's button.
        binding.moreChoiceId.setOnClickListener(v -> open(ChoiceIDActivity.class));
        binding.moreTerms.setOnClickListener(v -> startActivity(entry(TermsActivity.class).putExtra("inputNeededFlag", false)));
        binding.moreSignOut.setOnClickListener(v -> new AlertDialog.Builder(requireContext())
                .setTitle(R.string.sign_out_title)
                .setCancelable(false)
                .setMessage(R.string.sign_out_message)
                .setPositiveButton(R.string.sign_out_confirm, new DialogActionListener(this, 1))
                .setNegativeButton(R.string.sign_out_cancel, null)
                .show());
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
