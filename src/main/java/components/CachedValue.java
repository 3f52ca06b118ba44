package components;

/**
 * A value kept once got; its Callback supplies it.
 */
public final class CachedValue {

    public interface Callback {
        Object get();
    }
}
