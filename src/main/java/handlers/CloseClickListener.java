package handlers;

import android.app.Activity;
import android.view.View;

/** A close button: kind 1 closes the screen it is given (an Activity). */
public final class CloseClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CloseClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ((Activity) target).finish();
    }
}
