package app.background;

// Copies the holder's pending value into its current value
public final class CopyFieldTask implements Runnable {
    public final StateHolder owner;

    public CopyFieldTask(StateHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Reads pendingValue when run executes, not when the task is constructed.
        owner.currentValue = owner.pendingValue;
    }
}
