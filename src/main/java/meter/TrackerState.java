package meter;

import androidx.compose.runtime.MutableFloatState;

/**
 * The state of a tracked piece of work: its progress, observable by Compose.
 */
public final class TrackerState {
    public final MutableFloatState progress;

    public TrackerState(MutableFloatState progress) {
        this.progress = progress;
    }
}
