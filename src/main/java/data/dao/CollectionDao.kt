package data.dao

import io.realm.CollectionModel
import io.realm.ScreenModel
import logging.DebugLogger

/** Appends recorded events to stored screens (inside a transaction the caller runs). */
class CollectionDao(@JvmField val host: DebugLogger) {
    fun addCollections(screen: ScreenModel, collections: List<CollectionModel>) {
        host.log("\ud83d\udcbe CollectionDao::addCollections ${screen.name} count: ${collections.size}")
        screen.collections.addAll(collections)
    }
}
