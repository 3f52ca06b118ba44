package app.ui;

import android.os.Bundle;

import model.ScreenModel;

public interface ViewModelHost<VM extends ScreenModel> {
    /**
     * The screen's model factory, called once when the screen is first created; the model is
     * then kept for the screen (ViewModelDelegate) and read from its viewModel field.
     */
    VM createViewModel();

    /**
     * Implementations may ignore the bundle, as BaseActivity does.
     */
    String getScreenName(Bundle bundle);
}
