package app.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.draratix.mobile.R;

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
        return binding.getRoot();
    }
}
