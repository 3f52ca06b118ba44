package service

import v4.ValidatedBank
import v4.WalletItem

/**
 * Service interface for the wallet (saved payment methods). Results are delivered through
 * callbacks, on the main thread.
 */
interface HistoryService {
    /**
     * Loads the user's wallet; takes no account argument, unlike the other methods.
     */
    fun loadHistory(callback: ResultCallback<List<WalletItem>>?)

    /** Adds (isAdding) or updates a wallet item; the outcome is not reported. */
    fun setHistoryEnabled(maskedAccountNumber: String?, paymentCategoryType: String?, isAdding: Boolean)

    /** Removes a wallet item; the callback gets the reply's success flag. */
    fun saveHistoryItem(item: WalletItem, callback: ResultCallback<Boolean>?)

    /**
     * Loads the encryption key of the payment-method web form. Two booleans sit side by side, so
     * swapping them compiles without error.
     */
    fun searchHistory(ownerId: String, paymentMethodType: String?, pmCategory: String, isCustomerOwner: Boolean, primaryStrParam: Boolean, callback: ResultCallback<String>?)

    /** Looks up the bank of a routing number. */
    fun loadHistoryPage(routingNumber: String?, callback: ResultCallback<ValidatedBank?>?)
}
