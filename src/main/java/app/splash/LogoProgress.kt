package app.splash

import androidx.compose.runtime.State

/**
 * Reads the logo animation's progress for LottieAnimation. The kind is kept as the caller passes it.
 */
class LogoProgress(
    private val kind: Int,
    private val progress: State<Float>,
) : () -> Float {
    override fun invoke(): Float = progress.value
}
