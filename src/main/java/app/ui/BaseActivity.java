/*
 * Base activity that obtains its screen model from a ViewModelDelegate in onCreate, passing
 * itself, the support fragment manager and the intent extras. It keeps both the delegate and the
 * model for subclasses.
 */
package app.ui;

import app.background.ViewModelDelegate;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import model.ScreenModel;

public abstract class BaseActivity<VM extends ScreenModel> extends AppCompatActivity implements ViewModelHost<VM> {
    public VM viewModel;
    public ViewModelDelegate viewModelHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelDelegate delegate = new ViewModelDelegate();
        this.viewModelHelper = delegate;
        // The cast to VM is unchecked; a subclass reading viewModel before super.onCreate gets
        // null.
        this.viewModel = (VM) delegate.attach(this, getSupportFragmentManager(), getIntent().getExtras());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((ScreenModel) this.viewModelHelper.viewModel).getClass();
    }

    @Override
    public void onPause() {
        super.onPause();
        ((ScreenModel) this.viewModelHelper.viewModel).getClass();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((ScreenModel) this.viewModelHelper.viewModel).getClass();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.viewModelHelper.getClass();
    }

    @Override // app.ui.ViewModelHost
    public final String getScreenName(Bundle bundle) {
        // The bundle is ignored, so every instance of one activity class reports the same name.
        return getClass().getName();
    }
}
