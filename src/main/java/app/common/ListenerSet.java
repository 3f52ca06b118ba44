package app.common;

import java.util.ArrayList;
import java.util.List;

/**
 * The delegate a ListenerHolder starts with, before the real one exists: it only keeps the listeners.
 */
public class ListenerSet implements ActionCallback {
    public final List<PropertyListener> listeners = new ArrayList<>();

    @Override
    public void addListener(PropertyListener listener) {
        listeners.add(listener);
    }
}
