// Stands in for a class inside Google Play services' measurement SDK (play-services-measurement, not served
// here): only the shared counter that app.background.CounterIncrementTask increments.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicLong;

public final class x2_2 {
    public static final AtomicLong j = new AtomicLong();
}
