package touch

import model.TouchEvent

/**
 * The moves of each screen's gesture in progress (screen id to its moves), and each screen's scroll offset,
 * which the moves are rebased onto.
 */
object TouchMoveStore {
    @JvmField
    val moves = LinkedHashMap<Long, MutableList<TouchEvent>>()

    private val offsets = LinkedHashMap<Long, FloatArray>()

    @JvmStatic
    @Synchronized
    fun addMove(screenId: Long, event: TouchEvent) {
        moves.getOrPut(screenId) { ArrayList() }.add(event)
    }

    @JvmStatic
    @Synchronized
    fun setOffset(screenId: Long, x: Float, y: Float) {
        offsets[screenId] = floatArrayOf(x, y)
    }

    @JvmStatic
    @Synchronized
    fun offsetX(screenId: Long): Float = offsets[screenId]?.get(0) ?: 0f

    @JvmStatic
    @Synchronized
    fun offsetY(screenId: Long): Float = offsets[screenId]?.get(1) ?: 0f

    @JvmStatic
    @Synchronized
    fun clear(screenId: Long) {
        moves.remove(screenId)
        offsets.remove(screenId)
    }
}
