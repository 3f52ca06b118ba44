package app.environment;

import java.util.Arrays;
import java.util.List;

/**
 * The server environments of this build.
 */
public final class EnvironmentConfig {
    /** The stages a build can talk to. */
    public static final List<NetworkStatus> types = Arrays.asList(NetworkStatus.values());

    private EnvironmentConfig() {
    }
}
