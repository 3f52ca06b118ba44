package signup;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/** The keyboard's done action on a registration step's last field submits the step. */
public final class DoneActionListener implements TextView.OnEditorActionListener {
    public final RegistrationStep step;

    public DoneActionListener(RegistrationStep step) {
        this.step = step;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            step.submit();
            return true;
        }
        return false;
    }
}
