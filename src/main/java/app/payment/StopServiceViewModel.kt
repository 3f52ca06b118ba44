package app.payment

/**
 * What the stop-service flow keeps between its screens for the signed-in user: the last state it
 * showed, the attempts made and whether it is at its first screen. Sign-out resets it.
 */
object StopServiceViewModel {
    @JvmStatic
    var cachedState: Any? = null

    @JvmStatic
    var attemptCount = 0

    @JvmStatic
    var isInitial = true
}
