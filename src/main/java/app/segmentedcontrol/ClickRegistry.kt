package app.segmentedcontrol

import androidx.compose.runtime.Composable

/**
 * Where a segmented control's segments are declared, one [register] call per segment, in the
 * order they are shown.
 */
interface ClickRegistry {
    fun register(onClick: () -> Unit, item: @Composable Variant.() -> Unit)
}
