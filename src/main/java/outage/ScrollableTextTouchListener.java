package outage;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets a multi-line field scroll its own text inside a scrolling screen: while it is touched, the
 * parents do not take the gesture.
 */
public final class ScrollableTextTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        view.getParent().requestDisallowInterceptTouchEvent(true);
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }
}
