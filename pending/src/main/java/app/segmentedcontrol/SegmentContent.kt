package app.segmentedcontrol

import S.F3_2
import S.I0_2
import androidx.compose.runtime.Composable

/**
 * Runs [content] with [params] as its receiver.
 */
class SegmentContent(val content: @Composable F3_2.() -> Unit, val params: I0_2) {
    @Composable
    operator fun invoke() {
        // params is passed as the receiver of content.
        content(params)
    }
}
