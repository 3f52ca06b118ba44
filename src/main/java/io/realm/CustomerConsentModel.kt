package io.realm

/** A customer's consent to one recorded feature (Realm table CustomerConsentRealm). */
open class CustomerConsentModel(
    var id: Long = 0L,
    var feature: String = "",
    var enabled: Boolean = false
) : RealmObject()
