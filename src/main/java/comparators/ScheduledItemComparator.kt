/*
 * Orders billing items by date, earliest first, by comparing a's date to b's.
 */
package comparators

import v4.BillingHistoryItem

/**
 * Soonest first.
 */
class ScheduledItemComparator : Comparator<BillingHistoryItem> {
    override fun compare(a: BillingHistoryItem, b: BillingHistoryItem): Int = a.date.compareTo(b.date)
}
