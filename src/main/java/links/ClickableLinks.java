package links;

import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Makes the links of text views clickable and tells a listener which link was tapped, before the
 * link opens as usual (a phone link dials).
 */
public final class ClickableLinks extends LinkMovementMethod {

    /** Hears the address of each link tapped. */
    public interface OnLinkClickListener {
        void onLinkClicked(String url);
    }

    public OnLinkClickListener listener;

    /** Links the given views to one instance, whose listener the caller then sets. */
    public static ClickableLinks apply(TextView... views) {
        ClickableLinks links = new ClickableLinks();
        for (TextView view : views) {
            view.setMovementMethod(links);
        }
        return links;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            int line = widget.getLayout().getLineForVertical(y);
            int offset = widget.getLayout().getOffsetForHorizontal(line, x);
            URLSpan[] spans = buffer.getSpans(offset, offset, URLSpan.class);
            if (spans.length > 0) {
                listener.onLinkClicked(spans[0].getURL());
                Selection.removeSelection(buffer);
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
