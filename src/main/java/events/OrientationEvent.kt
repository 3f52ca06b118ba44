package events

/** The device's orientation (Configuration.ORIENTATION_*) at a change. */
class OrientationEvent(@JvmField val orientation: Int) {
    override fun toString() = "OrientationEvent(orientation=$orientation)"
}
