package core

/** One upload to the collection server: a screen of session [sessionId] as JSON. */
class UploadBatch(@JvmField val sessionId: String, @JvmField val screenId: Long, @JvmField val screenName: String, @JvmField val json: String)
