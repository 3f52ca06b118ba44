package io.realm

/**
 * One recorded event of a screen (Realm table CollectionRealm): its type ("tB", "field-view", "aE", ...),
 * its JSON data and its time offset from the screen's start.
 */
open class CollectionModel(
    var id: String = "",
    var timeOffset: Long = 0L,
    var type: String = "",
    var data: String = ""
) : RealmObject()
