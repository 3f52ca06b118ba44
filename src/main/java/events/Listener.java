package events;

/** Hears the events (ListenerEvent) that a source sends. */
public interface Listener {
    void onSourceEvent(Object event);
}
