package io.realm

/** A recorded session (Realm table SessionRealm): its id, the visitor's lead id and its screens. */
open class SessionModel(
    var id: String = "",
    var leadId: String? = null,
    var ipHandling: Int = 0,
    var startDate: Long = 0L,
    var screens: RealmList<ScreenModel> = RealmList()
) : RealmObject()
