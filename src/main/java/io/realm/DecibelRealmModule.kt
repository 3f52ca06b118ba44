package io.realm

import io.realm.annotations.RealmModule

/** The session-recording schema: the seven models that DecibelRealmModuleMediator names. */
@RealmModule(
    classes = [SessionModel::class, ScreenshotModel::class, ScreenRecordingModel::class, ScreenModel::class,
        CustomerModel::class, CustomerConsentModel::class, CollectionModel::class]
)
class DecibelRealmModule
