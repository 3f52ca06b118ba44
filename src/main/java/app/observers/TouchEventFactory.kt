package app.observers

import android.view.MotionEvent
import model.TouchEvent

/** Turns a window's motion event into a recorded touch: down begins ("tB"), move ("tM"), up or cancel ends ("tE"). */
object TouchEventFactory {
    private var lastX = 0f
    private var lastY = 0f

    /** [offsetX] and [offsetY] are added to the event's position (the screen's scroll). */
    @JvmStatic
    @Synchronized
    fun create(event: MotionEvent, offsetX: Float, offsetY: Float): TouchEvent {
        val type = when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> "tB"
            MotionEvent.ACTION_MOVE -> "tM"
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_CANCEL -> "tE"
            else -> "t" + event.actionMasked
        }
        val x = event.getX(event.actionIndex) + offsetX
        val y = event.getY(event.actionIndex) + offsetY
        val dx = if (type == "tB") 0f else x - lastX
        val dy = if (type == "tB") 0f else y - lastY
        lastX = x
        lastY = y
        return TouchEvent(
            event.getPointerId(event.actionIndex), event.pointerCount, x, event.rawX, dx, y, type,
            System.currentTimeMillis(), event.rawY, dy
        )
    }
}
