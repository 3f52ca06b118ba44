package app.config;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Runs an action when the end icon (the right compound drawable) of a text field is tapped;
 * other touches go to the field as usual.
 */
public final class FieldTouchListener implements View.OnTouchListener {
    public EditText editText;
    public Runnable action;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (editText == null || action == null || event.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }
        Drawable end = editText.getCompoundDrawables()[2];
        if (end != null && event.getX() >= editText.getWidth() - editText.getPaddingRight() - end.getBounds().width()) {
            action.run();
            return true;
        }
        return false;
    }
}
