/*
 * Reports the tracker's current progress value, falling back to 0 when there is no tracker or it
 * has no state yet.
 */
package meter;

public final class RunningProgress implements ProgressSource {

	public final ProgressTracker tracker;

	public RunningProgress(ProgressTracker tracker) {
		this.tracker = tracker;
	}

	@Override
	public float getProgress() {
		float progress;
		// Reaching the end of the block means no state was found, so 0 is used.
		resolved: {
			TrackerState state;
			if (this.tracker != null) {
				state = this.tracker.getState();
				if (state != null) {
					progress = state.progress.getFloatValue();
					break resolved;
				}
			}
			progress = 0.0F;
		}
		return progress;
	}

}
