/*
 * A progress source that always reports 0.
 */
package meter;

public final class ZeroProgress implements ProgressSource {

	public ZeroProgress() {
	}

	@Override
	public float getProgress() {
		return 0.0F;
	}

}
