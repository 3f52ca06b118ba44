/*
 * Turns a billing history network response into a BillingHistory with upcoming, past and recent
 * lists. It then hands that result and any error to a ResultCallback on the main looper. Items
 * without a date are dropped. Each kept item gets defaults for missing amounts and flags, plus
 * integer codes for its payment method and transaction type. The class is itself a two-argument
 * function, so it can be passed straight to an enqueue call, as BillingServiceImpl does with mode
 * 0.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.components.runContent
import app.config.toDate
import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.entity.BillingHistoryEntity
import com.draratix.mobile.service.network.DraratixResponse
import comparators.HistoryItemComparator
import comparators.ScheduledItemComparator
import dates.DateTimeUtils
import service.CallbackRunnable
import service.ResultCallback
import service.ServiceResult
import v4.BillingHistory
import v4.BillingHistoryItem
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Two-argument callback with two modes: mode 0 maps a billing history response and posts it to
 * a [ResultCallback] on the main thread, any other mode renders [target] as text.
 */
class BillingHistoryMapper(private val mode: Int, private val target: Any?) : (Any?, Any?) -> Unit {

    /**
     * The unchecked casts of p1, p2 and target rely on the caller pairing the mode with matching
     * argument types. A mismatch throws ClassCastException at run time rather than failing to
     * compile.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                // This ends up null when the response or its data is null, so the callback then
                // carries only the error.
                val previousBillingHistory: BillingHistory?
                val response = p1 as DraratixResponse<BillingHistoryEntity>?
                val error = p2 as ServiceError?
                val historyEntity = response?.data
                previousBillingHistory = if (historyEntity != null) {
                    // mapNotNull drops undated items because every later step reads item.date: the
                    // schedulable check, both comparators and the six-month window.
                    val historyItems = historyEntity.items.mapNotNull { historyItem ->
                        if (historyItem.date != null) {
                            val billingItem = BillingHistoryItem()
                            // The server date is converted using the DateTimeUtils.opcoZone zone.
                            billingItem.date = historyItem.date.toDate(DateTimeUtils.opcoZone)
                            // Missing amounts become 0f rather than null.
                            billingItem.amount = historyItem.amount ?: 0f
                            billingItem.chargeAmount = historyItem.chargeAmount ?: 0f
                            billingItem.feeAmount = historyItem.feeAmount ?: 0f
                            billingItem.creditAmount = historyItem.creditAmount ?: 0f
                            billingItem.balanceAmount = historyItem.balanceAmount ?: 0f
                            billingItem.confirmationNumber = historyItem.confirmationNumber
                            // A missing status defaults to "posted", and state is set to 0 for
                            // every mapped item.
                            billingItem.status = historyItem.status ?: "posted"
                            billingItem.state = 0
                            billingItem.paymentId = historyItem.paymentId
                            // With no label from the server, the item keeps the label a new
                            // BillingHistoryItem starts with.
                            billingItem.label = historyItem.label ?: billingItem.label
                            billingItem.transactionId = historyItem.transactionId
                            billingItem.walletItemId = historyItem.walletItemId
                            billingItem.paymentAccount = historyItem.paymentAccount
                            billingItem.paymentNickname = historyItem.paymentNickname
                            billingItem.scheduledPaymentId = historyItem.scheduledPaymentId
                            // Missing flags default to editable but not cancellable.
                            billingItem.canEdit = historyItem.canEdit ?: true
                            billingItem.canCancel = historyItem.canCancel ?: false
                            // Lowercasing with Locale.ROOT makes the match independent of case and
                            // device locale, so "VISA" and "Visa" both give 2. A null or unknown
                            // method gives 0.
                            billingItem.paymentMethodType = when (historyItem.paymentMethod?.lowercase(Locale.ROOT)) {
                                "amex" -> 1
                                "visa" -> 2
                                "disc" -> 3
                                "mastercard", "mc" -> 4
                                "sav", "chq", "ach" -> 5
                                "visa_commercial", "visa_commercial_debit" -> 6
                                "mastercard_commercial", "mastercard_commercial_debit" -> 7
                                else -> 0
                            }
                            // This uses the same normalisation: anything other than the two listed
                            // values, including null, gives 0.
                            billingItem.transactionType = when (historyItem.transactionType?.lowercase(Locale.ROOT)) {
                                "scheduled_payment" -> 1
                                "ffd" -> 2
                                else -> 0
                            }
                            billingItem
                        } else {
                            null
                        }
                    }

                    // Each mapped item goes into exactly one of these two lists.
                    val billingHistoryItems = ArrayList<BillingHistoryItem>()
                    val scheduledPaymentItems = ArrayList<BillingHistoryItem>()

                    for (item in historyItems) {
                        // For category 1, an item dated today at 00:00 counts as upcoming, while
                        // one dated yesterday at 23:59 is past.
                        val isSchedulable = when (item.paymentCategory()) {
                            1 -> {
                                // Zeroing every time field makes the comparison against the start
                                // of today rather than the current moment.
                                val todayMidnight = DateTimeUtils.newCalendar().apply {
                                    set(Calendar.HOUR_OF_DAY, 0)
                                    set(Calendar.MINUTE, 0)
                                    set(Calendar.SECOND, 0)
                                    set(Calendar.MILLISECOND, 0)
                                }
                                // after() is strict, so the explicit equality test is what
                                // includes an item dated exactly at midnight.
                                item.date.after(todayMidnight.time) || item.date == todayMidnight.time
                            }

                            // These categories are upcoming whatever their date, and category 7 is
                            // always past. Any other category is upcoming only if dated strictly
                            // after the current instant.
                            2, 3, 4 -> true
                            7 -> false
                            else -> item.date.after(Date())
                        }

                        if (isSchedulable) {
                            scheduledPaymentItems.add(item)
                        } else {
                            billingHistoryItems.add(item)
                        }
                    }
                    // sortedWith returns new lists, so the ArrayLists above stay in insertion
                    // order.
                    val sortedScheduled = scheduledPaymentItems.sortedWith(ScheduledItemComparator())
                    val sortedHistory = billingHistoryItems.sortedWith(HistoryItemComparator())

                    // history items dated after six months and a day before the first sorted item
                    val oldestInHistoryDate = if (sortedHistory.any()) {
                        // If the first sorted item falls on a 31st and the month six back has 30
                        // days, Calendar clamps to the 30th, and subtracting a day then gives the
                        // 29th.
                        DateTimeUtils.newCalendar().apply {
                            time = sortedHistory.first().date
                            add(Calendar.MONTH, -6)
                            add(Calendar.DATE, -1)
                        }
                    } else {
                        null
                    }

                    // oldestInHistoryDate is non-null exactly when sortedHistory has items, so
                    // recent is null, not an empty list, when there is no past item.
                    val filteredHistory = if (sortedHistory.any() && oldestInHistoryDate != null) {
                        // before() is strict, so an item dated exactly at the cutoff is left out
                        // of recent.
                        sortedHistory.filter { item -> oldestInHistoryDate.time.before(item.date) }
                    } else {
                        null
                    }

                    // recent is a subset of past, so the same item objects appear in both lists.
                    BillingHistory().apply {
                        past = sortedHistory
                        upcoming = sortedScheduled
                        recent = filteredHistory
                    }
                } else {
                    null
                }

                // The callback is posted whether mapping produced a history or null, so it always
                // runs on the main thread.
                Handler(Looper.getMainLooper()).post(CallbackRunnable(
                    target as ResultCallback<BillingHistory>?,
                    ServiceResult(previousBillingHistory, error)
                ))
            }

            else -> {
                // Other modes need p1 to be a Composer, p2 a Number and target a String, or the
                // casts throw.
                val it = p1 as Composer
                // When the masked second argument equals 2 and the composer reports skipping, the
                // group is skipped. Otherwise the target string is emitted as Text through
                // runContent.
                if (((p2 as Number).toInt() and 0xb) == 2 && it.skipping) {
                    it.skipToGroupEnd()
                } else {
                    it.runContent { Text(target as String) }
                }
            }
        }
    }
}
