package app.segmentedcontrol

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.saveable.Saver
import kotlin.math.roundToInt

/**
 * Where a segmented control's highlight is, as a fractional segment index, and how it slides:
 * [duration] milliseconds to its next segment.
 */
class SegmentedControlState(index: Int, val duration: Int) {
    val offsetAnimatable: Animatable<Float, AnimationVector1D> = Animatable(index.toFloat())
    val offsetSpec: AnimationSpec<Float> = tween(durationMillis = duration)

    companion object {
        /**
         * Saves the segment the highlight is heading for and the duration; a restored state starts
         * on that segment.
         */
        val SAVER: Saver<SegmentedControlState, Any> = Saver(
            save = { listOf(it.offsetAnimatable.targetValue.roundToInt(), it.duration) },
            restore = { saved ->
                val values = saved as List<*>
                SegmentedControlState(values[0] as Int, values[1] as Int)
            },
        )
    }
}
