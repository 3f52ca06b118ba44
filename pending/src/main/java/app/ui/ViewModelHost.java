package app.ui;

import android.os.Bundle;

import model.ScreenModel;

public interface ViewModelHost<VM extends ScreenModel> {
    VM getViewModel();

    /**
     * Implementations may ignore the bundle, as BaseActivity does.
     */
    String getScreenName(Bundle bundle);
}
