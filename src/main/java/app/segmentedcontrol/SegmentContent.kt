/*
 * Pairs a composable lambda with the scroll behavior it extends, so invoking the object like a
 * function renders that lambda against the stored behavior during composition.
 */
package app.segmentedcontrol

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable

/**
 * Runs [content] with [params] as its receiver.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SegmentContent(val content: @Composable TopAppBarScrollBehavior.() -> Unit, val params: TopAppBarScrollBehavior) {
    @Composable
    operator fun invoke() {
        content(params)
    }
}
