/*
 * Base fragment that obtains its screen model from a ViewModelDelegate in onCreate, using the host
 * activity's support fragment manager and the fragment arguments. It also offers a long toast
 * helper.
 */
package app.ui;

import app.background.ViewModelDelegate;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import model.ScreenModel;

public abstract class BaseFragment2<VM extends ScreenModel> extends Fragment implements ViewModelHost<VM> {
    public VM viewModel;
    public ViewModelDelegate viewModelHelper;

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewModelDelegate delegate = new ViewModelDelegate();
        this.viewModelHelper = delegate;
        // requireActivity throws unless the fragment is attached, so this relies on onCreate
        // running while attached.
        this.viewModel = (VM) delegate.attach(this, requireActivity().getSupportFragmentManager(), getArguments());
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        ((ScreenModel) this.viewModelHelper.viewModel).getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        super.onPause();
        ((ScreenModel) this.viewModelHelper.viewModel).getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        ((ScreenModel) this.viewModelHelper.viewModel).getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onSaveInstanceState(Bundle outState) {
        // Final, so subclasses cannot write their own state to outState here.
        this.viewModelHelper.getClass();
    }

    public final void showToast(String str) {
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(getContext(), str, 1).show();
    }

    @Override // app.ui.ViewModelHost
    public final String getScreenName(Bundle bundle) {
        // Unlike the activity base, the bundle's string form is appended, e.g. a null bundle gives
        // ClassName_null.
        return getClass().getName() + '_' + bundle;
    }
}
