/*
 * Holds the three dependencies a sampling decision needs, and offers a static check of whether a
 * sampling type code may be paired with a second code.
 */
package sampling;

import app.di.AppDependencies.DefaultAppDependencies;

import enums.SamplingType;

import kotlin.NoWhenBranchMatchedException;

import runtime.Intrinsics;

import samplingresults.SamplingResultDataSource;

import sources.SamplingDataSource;

public final class SamplingPolicy {
    public final DefaultAppDependencies coreSdk;
    public final SamplingDataSource samplingDataSource;
    public final SamplingResultDataSource samplingResultDataSource;

    /**
     * Each dependency goes through a not-null parameter check before it is stored, and the final
     * fields are set only here.
     */
    public SamplingPolicy(DefaultAppDependencies coreSdk, SamplingDataSource samplingDataSource, SamplingResultDataSource samplingResultDataSource) {
        Intrinsics.checkNotNullParameter("coreSdk", coreSdk);
        Intrinsics.checkNotNullParameter("samplingDataSource", samplingDataSource);
        Intrinsics.checkNotNullParameter("samplingResultDataSource", samplingResultDataSource);
        this.coreSdk = coreSdk;
        this.samplingDataSource = samplingDataSource;
        this.samplingResultDataSource = samplingResultDataSource;
    }

    /**
     * Maps i through SamplingType.fromValue and then decides by that mapped value. Mapped 0
     * accepts i2 of 0, 1 or 3, mapped 1 or 2 also accepts 4, and mapped 3 accepts nothing. Any
     * other mapped value throws NoWhenBranchMatchedException. For example, mapped 1 with i2 = 4
     * gives true, while mapped 0 with i2 = 4 gives false.
     */
    public static boolean isValidCombination(int i, int i2) {
        int fromValue = SamplingType.fromValue(i);
        if (fromValue == 0) {
            if (i2 == 0 || i2 == 1 || i2 == 3) {
                return true;
            }
        } else if (fromValue == 1 || fromValue == 2) {
            if (i2 == 0 || i2 == 1 || i2 == 3 || i2 == 4) {
                return true;
            }
        } else if (fromValue != 3) {
            throw new NoWhenBranchMatchedException();
        }
        return false;
    }
}
