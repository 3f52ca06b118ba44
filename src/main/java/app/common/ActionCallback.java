package app.common;

/**
 * Takes the listeners that want to hear of property changes.
 */
public interface ActionCallback {
    void addListener(PropertyListener listener);
}
