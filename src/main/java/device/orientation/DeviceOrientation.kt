package device.orientation

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import events.OrientationEvent
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import logging.DebugLogger

/** The device's orientation (DeviceOrientation): the current one first, then each change; the last is kept in [last]. */
class DeviceOrientation(private val context: Context, logger: DebugLogger) {
    @JvmField
    val last = LastOrientationHolder(logger)

    /** The orientation events of the application's configuration. */
    fun events(): Flow<OrientationEvent> = callbackFlow {
        trySend(OrientationEvent(context.resources.configuration.orientation))
        val callbacks = object : ComponentCallbacks {
            override fun onConfigurationChanged(newConfig: Configuration) {
                trySend(OrientationEvent(newConfig.orientation))
            }

            @Deprecated("Deprecated in Java")
            override fun onLowMemory() {}
        }
        context.registerComponentCallbacks(callbacks)
        awaitClose { context.unregisterComponentCallbacks(callbacks) }
    }

    /** [events] with each kept in [last] and logged; an error is logged and ends the flow. */
    @Suppress("UNCHECKED_CAST")
    fun listen(events: Flow<OrientationEvent> = events()): Flow<OrientationEvent> =
        events.onEach(OrientationChangedLambda(last, null) as suspend (OrientationEvent) -> Unit)
            .catch(OrientationErrorLambda(last, null) as suspend FlowCollector<OrientationEvent>.(Throwable) -> Unit)
}
