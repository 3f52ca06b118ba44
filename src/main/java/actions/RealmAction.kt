package actions

import io.realm.Realm
import io.realm.RealmModel

/**
 * A write of one object, run inside a Realm transaction; [kind] says which write: 3 stores [value],
 * replacing the stored object with the same primary key (the customer DAO's saveCustomer).
 */
class RealmAction(private val kind: Int, private val value: Any) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        when (kind) {
            3 -> realm.copyToRealmOrUpdate(value as RealmModel)
            else -> throw IllegalArgumentException("unknown write kind $kind")
        }
    }
}
