package app.background;

// Increments the shared counter held by the measurement class
public final class CounterIncrementTask implements Runnable {
    @Override
    public final void run() {
        // Each run adds exactly one; the returned new value is discarded.
        com.google.android.gms.internal.measurement.x2_2.j.incrementAndGet();
    }
}
