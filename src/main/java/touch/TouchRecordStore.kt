package touch

import model.TouchRecord

/** The gesture summaries of each screen (screen id to its records). */
object TouchRecordStore {
    @JvmField
    val records = LinkedHashMap<Long, List<TouchRecord>>()
}
