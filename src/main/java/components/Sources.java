package components;

/** A source of data that a screen asks for through its callback. */
public interface Sources {

    /** Hands over the source's data. */
    interface Callback {
        Object getSource();
    }
}
