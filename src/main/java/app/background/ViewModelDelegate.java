package app.background;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.ui.ViewModelHost;

import model.ScreenModel;

/**
 * Gives a screen (an ActivityHolder or a BaseFragment2) its model: attach builds it once with the
 * host's factory when the screen is created, and keeps it in viewModel.
 */
public final class ViewModelDelegate {
    public ScreenModel viewModel;

    /**
     * The fragment manager and the extras (intent extras or fragment arguments) are those of the
     * screen being created; the model is built for that screen alone.
     */
    public ScreenModel attach(ViewModelHost<?> host, FragmentManager fragmentManager, Bundle extras) {
        this.viewModel = host.createViewModel();
        return this.viewModel;
    }
}
