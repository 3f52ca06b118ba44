package app.payment

import v4.SEREvent

/**
 * Program events by start date, undated ones last.
 */
class ServiceComparator : Comparator<SEREvent> {
    override fun compare(a: SEREvent, b: SEREvent): Int = compareValues(a.startDate ?: MAX, b.startDate ?: MAX)

    private companion object {
        val MAX = java.util.Date(Long.MAX_VALUE)
    }
}
