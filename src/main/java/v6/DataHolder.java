package v6;

/** Holds a piece of data that a callback hands on. */
public interface DataHolder {
    Object getData();
}
