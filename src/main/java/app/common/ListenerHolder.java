package app.common;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands listeners on to its delegate; those registered while the delegate is still a ListenerSet are
 * also kept in pending, for the real delegate that replaces it.
 */
public class ListenerHolder {
    public ActionCallback delegate = new ListenerSet();
    public final List<PropertyListener> pending = new ArrayList<>();
}
