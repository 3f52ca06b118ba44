package app.settings

import androidx.compose.runtime.MutableState

/**
 * A click action that flips a Boolean state (shows or hides what the state controls).
 */
class StateUpdateAction(private val kind: Int, private val state: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val flag = state as MutableState<Boolean>
        flag.value = !flag.value
    }
}
