/*
 * Orders billing items by date, latest first, by comparing b's date to a's.
 */
package comparators

import v4.BillingHistoryItem

/**
 * Newest first.
 */
class HistoryItemComparator : Comparator<BillingHistoryItem> {
    override fun compare(a: BillingHistoryItem, b: BillingHistoryItem): Int = b.date.compareTo(a.date)
}
