package app.environment;

/**
 * The server stage a build talks to.
 */
public enum NetworkStatus {
    PRODUCTION,
    DEV
}
