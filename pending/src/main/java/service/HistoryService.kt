package service

import app.billview.CallbackAdapter
import app.history.HistorySaveCallback
import v4.HistoryEntry
import v4.WalletItem

/**
 * Service interface for accessing and managing wallet History data.
 * Results are delivered through callbacks.
 */
interface HistoryService {
    /**
     * Takes no account argument, unlike the other methods.
     */
    fun loadHistory(callback: ResultCallback<List<WalletItem>>)

    fun setHistoryEnabled(accountId: String, paymentMethodId: String, enabled: Boolean)

    fun saveHistoryItem(walletItem: WalletItem, callback: HistorySaveCallback)

    /**
     * Two booleans sit side by side, so swapping them compiles without error.
     */
    fun searchHistory(accountId: String, paymentMethodId: String, startDate: String, enabled: Boolean, deleteIfLast: Boolean, callback: CallbackAdapter)

    fun loadHistoryPage(accountId: String, callback: ResultCallback<HistoryEntry>)
}
