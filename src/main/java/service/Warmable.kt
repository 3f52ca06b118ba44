package service

/**
 * A service that prepares something slow (e.g. a system service) when it is first created.
 */
interface Warmable
