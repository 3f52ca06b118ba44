package meter;

/**
 * A progress value between 0 and 1.
 */
public interface ProgressSource {
    float getProgress();
}
