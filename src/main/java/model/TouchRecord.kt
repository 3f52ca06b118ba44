package model

/**
 * The summary of one gesture of a screen: the scroll offset when it ended, the screen's orientation, and its
 * time (the end's time, rewritten to the gesture's duration when the next gesture starts moving).
 */
class TouchRecord(@JvmField val offsetY: Float, @JvmField val orientation: Int, @JvmField var time: Long) {
    override fun toString() = "TouchRecord(offsetY=$offsetY, orientation=$orientation, time=$time)"
}
