package device.orientation

import events.OrientationEvent
import logging.DebugLogger

/** The device's last orientation event (null before the first), and the log its listener writes to. */
class LastOrientationHolder(@JvmField val logger: DebugLogger) {
    @Volatile
    @JvmField
    var value: OrientationEvent? = null
}
