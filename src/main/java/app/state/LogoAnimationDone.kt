package app.state

import androidx.compose.runtime.State

/**
 * True once the logo has nothing left to animate: its animation reached the end, or it is shown
 * as a still image. The kind is kept as the caller passes it.
 */
class LogoAnimationDone(
    private val progress: State<Float>,
    private val kind: Int,
    private val showAnimation: State<Boolean>,
) : () -> Boolean {
    override fun invoke(): Boolean = !showAnimation.value || progress.value >= 1f
}
