package app.splash

import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry

// Mode 0 clears the flag; any other mode keeps the entries of the composable navigator.
class `SplashDialogLambda`(
    private val mode: Int,
    private val state: MutableState<Any?>,
) : Function0<Any?> {
    override operator fun invoke(): Any? = when (mode) {
        0 -> {
            state.value = false
            Unit
        }
        else -> {
            // Any mode but 0 expects the state to hold a list of NavBackStackEntry; other contents
            // fail the cast.
            val v = state.value as List<*>
            val d = ArrayList<Any?>()
            for (i in v) {
                // Kept entries stay in list order.
                if ((i as NavBackStackEntry).destination.navigatorName == "composable") d.add(i)
            }
            d
        }
    }
}
