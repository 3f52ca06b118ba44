package app.config

/**
 * A monitor object for synchronized blocks.
 */
class Lock2
