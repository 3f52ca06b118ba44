package io.realm

/** One screen shown in a session (Realm table ScreenRealm), with what was recorded on it (its collections). */
open class ScreenModel(
    var id: Long = 0L,
    var startTime: Long = 0L,
    var name: String = "",
    var endTime: Long = 0L,
    var totalTime: Long = 0L,
    var collections: RealmList<CollectionModel> = RealmList()
) : RealmObject()
