package touch

import model.TouchEvent

/** The touches recorded on each screen (screen id to its events), until the screen is stored. */
object TouchEventStore {
    @JvmField
    val eventsByScreen = LinkedHashMap<Long, MutableList<TouchEvent>>()

    @JvmStatic
    @Synchronized
    fun events(screenId: Long): List<TouchEvent> = eventsByScreen[screenId]?.toList() ?: emptyList()

    @JvmStatic
    @Synchronized
    fun addEvent(screenId: Long, event: TouchEvent) {
        eventsByScreen.getOrPut(screenId) { ArrayList() }.add(event)
    }

    /** Takes the screen's events out of the store. */
    @JvmStatic
    @Synchronized
    fun take(screenId: Long): List<TouchEvent> = eventsByScreen.remove(screenId) ?: emptyList()
}
