package app;

/**
 * The build's constants (what the Android build would generate).
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.draratix.mobile";
    public static final String BUILD_TYPE = "debug";
    public static final boolean DEBUG = true;
    public static final String VERSION_NAME = "1.0";
    public static final int VERSION_CODE = 1;
}
