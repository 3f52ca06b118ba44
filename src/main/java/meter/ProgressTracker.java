package meter;

/**
 * Holds the state of a piece of work whose progress is shown.
 */
public interface ProgressTracker {
    TrackerState getState();
}
