package store

/**
 * The app-wide in-memory state that the singleton component shares between its users.
 */
class AppStore
