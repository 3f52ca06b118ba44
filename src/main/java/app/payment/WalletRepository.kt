/*
 * Maps the wallet endpoints onto the history service interface: each method reads the session's
 * account number or the current brand, builds request parameters, enqueues the call and converts
 * the reply. Listing turns raw wallet entries into sorted WalletItems with numeric brand, program
 * and account-type codes plus an expiry flag. Saving a history item sends a delete request, and
 * searching fetches an encryption key with a built option string.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import app.config.RemoteConfig
import app.config.WalletItemComparator
import app.environment.BillerInfo
import app.injection2.BrandConfig
import com.draratix.mobile.DraratixMobileApplication
import dates.DateTimeUtils
import dispatch.CallbackDispatcher
import service.HistoryService
import service.ResultCallback
import service.ServiceResult
import timber.log.Timber
import v4.ValidatedBank
import v4.WalletItem
import java.text.ParseException
import java.util.Calendar

/**
 * Wallet calls go through NetworkModule.api; results are dispatched through a
 * main-looper Handler, and the fire-and-forget calls drop their outcome.
 */
class WalletRepository : HistoryService {

    /**
     * Sends an add request when isAdding and an update otherwise, with the same three parameters;
     * the account number is null when there is no session.
     */
    override fun setHistoryEnabled(maskedAccountNumber: String?, paymentCategoryType: String?, isAdding: Boolean) {
        val uuid = DraratixMobileApplication.serviceLocator().sumService.session?.accountNumber
        val apiParams = mapOf(
            "account_number" to uuid,
            "masked_wallet_item_acc_num" to maskedAccountNumber,
            "payment_category_type" to paymentCategoryType
        )
        if (isAdding) {
            NetworkModule.api.addWallet(apiParams).enqueue { _, _ -> }
        } else {
            NetworkModule.api.updateWallet(apiParams).enqueue { _, _ -> }
        }
    }

    override fun loadHistory(callback: ResultCallback<List<WalletItem>>?) {
        // Only the current brand's biller id is sent; items are built only when the response
        // reports success, otherwise the callback gets null items and the error.
        val call = NetworkModule.api.getWalletList(mapOf("biller_id" to BrandConfig.current.billerId))
        call.enqueue { response, error ->
            if (response?.success == true) {
                // Null entries are dropped before sorting with WalletItemComparator; a successful
                // response without data or items yields a null list.
                val items = response.data?.items?.map { walletItem ->
                    walletItem?.let { item ->
                        WalletItem().apply {
                            walletItemId = item.walletItemId
                            nickname = item.nickname
                            bankCode = item.bankCode
                            bankName = item.bankName
                            maskedNumber = item.maskedNumber
                            // Brand matching is done on the lowercased name, so "VISA_DEBIT" maps
                            // to 6, and any unlisted brand, such as "jcb", falls to 9.
                            brandCode = when (item.brand.lowercase()) {
                                "visa", "visa_debit", "visa_commercial", "visa_commercial_debit" -> 6
                                "amex" -> 5
                                "discover" -> 7
                                "mastercard", "mastercard_commercial", "mastercard_commercial_debit", "mc", "mc_debit" -> 8
                                "ach" -> 10
                                else -> 9
                            }
                            // Program 14 needs both the surcharge flag and a brand containing
                            // "comm" in any case, so "mastercard_commercial" gets 14 only while
                            // the flag is on.
                            programCode = if (RemoteConfig.isPaymentusSurchargeEnabled && item.brand.contains("comm", true)) 14 else 13
                            // The account type sets both codes together; any type other than
                            // saving, debit or credit gets 3 and category 1.
                            when (item.accountType.lowercase()) {
                                "saving" -> {
                                    accountTypeCode = 4
                                    paymentCategory = 1
                                }
                                "debit" -> {
                                    accountTypeCode = 12
                                    paymentCategory = 2
                                }
                                "credit" -> {
                                    accountTypeCode = 11
                                    paymentCategory = 2
                                }
                                else -> {
                                    accountTypeCode = 3
                                    paymentCategory = 1
                                }
                            }
                            // Expiry defaults to false, so an unparsable date leaves the item
                            // unexpired; parse failures are silent while other exceptions are
                            // logged.
                            isExpired = false
                            try {
                                val parse = DateTimeUtils.createFormat("MM/yyyy").parse(item.expiration)
                                val itemCalendar = DateTimeUtils.newCalendar()
                                itemCalendar.time = parse
                                val currentCalendar = Calendar.getInstance()
                                // Only a later year, or the same year with a later month, marks
                                // expiry, so a card expiring in the current month is not expired.
                                if (currentCalendar[Calendar.YEAR] > itemCalendar[Calendar.YEAR] ||
                                    currentCalendar[Calendar.YEAR] == itemCalendar[Calendar.YEAR] &&
                                    currentCalendar[Calendar.MONTH] > itemCalendar[Calendar.MONTH]
                                ) {
                                    isExpired = true
                                }
                            } catch (e: java.lang.Exception) {
                                if (e !is ParseException) {
                                    Timber.e(e)
                                }
                            }
                            // Reads the codes set above: "mastercard_commercial_debit" with
                            // account type debit and the flag on becomes true.
                            isCommercialDebit = RemoteConfig.isPaymentusSurchargeEnabled &&
                                    programCode == 14 && accountTypeCode == 12
                        }
                    }
                }?.filterNotNull()?.sortedWith(WalletItemComparator())?.toMutableList()
                CallbackDispatcher.post(callback, ServiceResult(items, null), Handler(Looper.getMainLooper()))
            } else {
                CallbackDispatcher.post(callback, ServiceResult(null, error), Handler(Looper.getMainLooper()))
            }
        }
    }

    override fun saveHistoryItem(item: WalletItem, callback: ResultCallback<Boolean>?) {
        // Builds the delete request's parameters: the trimmed masked number, session account, item
        // id, and "check" for category 1 or "credit" otherwise.
        val maskedEntry = "masked_wallet_item_acc_num" to item.maskedAccountNumber().trim()
        val uuid = DraratixMobileApplication.serviceLocator().sumService.session?.accountNumber
        val accountEntry = "account_number" to uuid
        val walletItemEntry = "wallet_item_id" to item.walletItemId
        val categoryEntry = "payment_category_type" to if (item.paymentCategory == 1) "check" else "credit"
        val params = mutableMapOf(maskedEntry, accountEntry, walletItemEntry, categoryEntry)
        val billerInfo = BrandConfig.current
        // Only these two billers add a biller_id parameter; others send the four entries alone.
        if (billerInfo == BillerInfo.PECO || billerInfo == BillerInfo.COMED) {
            params["biller_id"] = billerInfo.billerId
        }
        NetworkModule.api.deleteWallet(params).enqueue(BooleanCallback(callback))
    }

    override fun searchHistory(ownerId: String, paymentMethodType: String?, pmCategory: String, isCustomerOwner: Boolean, primaryStrParam: Boolean, callback: ResultCallback<String>?) {
        // A non-owner gets both flags whatever primaryStrParam is, and an owner gets only the
        // primary flag when primaryStrParam is set.
        val strParamEntry = when {
            !isCustomerOwner -> "nickname=false;primaryPM=false;"
            primaryStrParam -> "primaryPM=false;"
            else -> ""
        }
        val params = mutableMapOf(
            "pmCategory" to pmCategory,
            "postbackUrl" to "",
            "opco" to BrandConfig.current.code,
            "strParam" to "pageView=mobile;postMessagePmDetailsOrigin=https://payments.example;$strParamEntry"
        )
        // paymentMethodType is sent under the wallet_item_id key and left out when null; ownerId
        // is sent only for customer owners.
        if (paymentMethodType != null) {
            params["wallet_item_id"] = paymentMethodType
        }
        if (isCustomerOwner) {
            params["ownerId"] = ownerId
        }
        NetworkModule.api.getEncryptionKey(params).enqueue(StringCallback(callback))
    }

    override fun loadHistoryPage(routingNumber: String?, callback: ResultCallback<ValidatedBank?>?) {
        // A null routing number is sent as an empty string; the bank is null whenever the response
        // has no data, and any error is posted alongside it.
        val call = NetworkModule.api.validateBank(BrandConfig.current.code, routingNumber ?: "")
        call.enqueue { response, error ->
            val bank = response?.data?.let { entity ->
                ValidatedBank().apply {
                    bankId = entity.bankId
                }
            }
            CallbackDispatcher.post(callback, ServiceResult(bank, error), Handler(Looper.getMainLooper()))
        }
    }
}
