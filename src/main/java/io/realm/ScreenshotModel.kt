package io.realm

/** One screenshot file of a screen recording (Realm table ScreenshotRealm) and how long it stayed in focus. */
open class ScreenshotModel(
    var filePath: String = "",
    var focusTime: Long = 0L
) : RealmObject()
