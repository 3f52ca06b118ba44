package io.realm

import io.realm.annotations.PrimaryKey

/** The screenshots taken of one screen (Realm table ScreenRecordingRealm) and the folder they are in. */
open class ScreenRecordingModel(
    @PrimaryKey var screenId: Long = 0L,
    var screenName: String = "",
    var type: String = "",
    var hasParentFragment: Boolean = false,
    var parent: String? = null,
    var rootFilePath: String = "",
    var screenshots: RealmList<ScreenshotModel> = RealmList()
) : RealmObject()
