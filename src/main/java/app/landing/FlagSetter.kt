package app.landing

import androidx.compose.runtime.MutableState

/** Sets [state] to false for mode 0 and to true for any other mode. */
internal class FlagSetter(
    private val state: MutableState<Boolean>,
    private val mode: Int,
) : () -> Unit {
    /**
     * Mode 0 sets false. Any other value, for example 1 or -1, sets true.
     */
    override fun invoke() {
        when (mode) {
            0 -> { state.value = false }
            else -> { state.value = true }
        }
    }
}
