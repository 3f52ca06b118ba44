package app.permissions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Refreshes the permission's status on each lifecycle event given (ON_RESUME when null): the user
 * may have changed it in the settings meanwhile.
 */
@Composable
fun PermissionLifecycleCheckerEffect(state: LocationPermissionState, event: Lifecycle.Event?) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle, state) {
        val observer = LifecycleEventObserver { _, happened ->
            if (happened == (event ?: Lifecycle.Event.ON_RESUME)) state.refreshPermissionStatus()
        }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
}
