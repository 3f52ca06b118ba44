@file:JvmName("RealmTransactions")

package database

import io.realm.Realm

/** Runs [action] in one write transaction of [realm] and returns when it is committed. */
suspend fun awaitTransaction(realm: Realm, action: (Realm) -> Any?) {
    realm.executeTransaction { action(it) }
}
