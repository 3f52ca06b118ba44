/*
 * Binds the fragment_choice_id layout to the object returned by the sum service's getSession() and
 * returns the inflated view.
 */
package choiceid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.draratix.mobile.DraratixMobileApplication;
import com.draratix.mobile.R;

import binding.FragmentChoiceIdBindingImpl;

/** The Choice ID that a supplier asks for: the selected account's number. */
public class ChoiceIdFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false for attachToRoot because the fragment manager adds the returned view to the
        // container itself.
        FragmentChoiceIdBindingImpl binding = DataBindingUtil.inflate(inflater, R.layout.fragment_choice_id, container, false);
        binding.setAccount(DraratixMobileApplication.serviceLocator().getSumService().getSession());
        return binding.getRoot();
    }
}
