package app.background;

/**
 * A value with a pending replacement; {@link CopyFieldTask} copies the pending value into the current one.
 */
public final class StateHolder {
    public Object currentValue;
    public Object pendingValue;
}
