package cards;

import android.view.View;
import android.view.ViewGroup;

/** One card of a card list: it builds its view, shows its state and reports its clicks to the listener. */
public abstract class Item<S> {
    /** What a card's click asks the screen to do. */
    public enum Action { Bill }

    /** The screen that handles the cards' clicks. */
    public interface Listener {
        void onBillAction(Action action, Object actionParam);
    }

    public Listener listener;
    public S state;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public abstract View createView(ViewGroup parent);

    public abstract void bind(View view);
}
