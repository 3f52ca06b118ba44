package app.environment

/**
 * The back-end stage the app talks to (PRODUCTION, DEV), and the reachability states that the
 * network monitor reports for it (AVAILABLE, CANT_REACH_SERVER, UNAVAILABLE).
 */
enum class NetworkStatus {
    PRODUCTION,
    DEV,
    AVAILABLE,
    CANT_REACH_SERVER,
    UNAVAILABLE
}
