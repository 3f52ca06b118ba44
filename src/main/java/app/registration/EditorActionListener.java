package app.registration;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/** The keyboard's done action on the account-check step's last field submits the step. */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final RegistrationView view;

    public EditorActionListener(RegistrationView view) {
        this.view = view;
    }

    @Override
    public boolean onEditorAction(TextView field, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            view.submit();
            return true;
        }
        return false;
    }
}
