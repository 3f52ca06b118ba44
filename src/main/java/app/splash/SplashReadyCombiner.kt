/*
 * Yields true only when the first two inputs are true and the last two are false.
 */
package app.splash

class SplashReadyCombiner : suspend (Boolean, Boolean, Boolean, Boolean) -> Boolean {
    override suspend operator fun invoke(
        hasData: Boolean,
        isLoggedIn: Boolean,
        isLocked: Boolean,
        isUpdating: Boolean,
    ): Boolean = hasData && isLoggedIn && !isLocked && !isUpdating
}
