package io.realm

import io.realm.annotations.PrimaryKey

/** The customer (account and property) the sessions are recorded for (Realm table CustomerRealm). */
open class CustomerModel(
    @PrimaryKey var id: Long = 0L,
    var accountId: Long = 0L,
    var propertyId: Long = 0L,
    var sessions: RealmList<SessionModel> = RealmList(),
    var consents: RealmList<CustomerConsentModel> = RealmList()
) : RealmObject()
