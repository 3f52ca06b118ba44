package app.environment

/**
 * Whether the device has a network connection at all.
 */
enum class ConnectionStatus {
    CONNECTED,
    DISCONNECTED
}
