package data.model

/** One event recorded on a screen, before it is stored: its type, its JSON data and its time from the screen's start. */
data class CollectionItem(val type: String, val data: String, val timeOffset: Long)
