package events;

/** An event sent to a Listener: its code says what happened. */
public class ListenerEvent {
    public final int code;

    public ListenerEvent(int code) {
        this.code = code;
    }
}
