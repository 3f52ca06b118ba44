/*
 * Turns payment, auto-pay and arrangement requests into request maps and enqueues each network
 * call with a callback object that later reports to the caller's ResultCallback. Brand checks
 * choose the body shapes: useFlatPayload picks between two auto-pay formats and two removal
 * formats, and COMED and PECO get extra defaults when a payment is edited. formatPaymentDate
 * applies one date rule to the scheduling, editing and fee requests. The two getters see values
 * only after savePaymentReference has run for the same account id, and return "" or 0 before that.
 */
package app.payment

import android.text.format.DateUtils
import app.injection2.BrandConfig
import com.draratix.mobile.DraratixMobileApplication
import app.config.Lock2
import app.config.isAceDplPepco
import app.environment.BillerInfo
import dates.DateTimeUtils
import v4.AutoPayInfo
import v4.AutoPayResult
import v4.ExistingPayment
import v4.Payment
import v4.PaymentArrangement
import v4.PaymentFees
import service.ResultCallback
import service.SettingsService
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Implements SettingsService. Payment, auto-pay and arrangement requests go through
 * NetworkModule.api, and each account's last payment is kept in preferences under
 * "<accountId>:<field>" keys.
 */
class PaymentRepository : SettingsService {
    /**
     * Callers pass the bare account id that savePaymentReference used; the ':confirmation' suffix
     * is added here.
     */
    override fun getSetting(key: String): String {
        val prefs = DraratixMobileApplication.settings().preferences()
        // Reads the confirmation number written by savePaymentReference. Returns "" when nothing is
        // stored or the stored value is null.
        return prefs.getString("$key:confirmation", "") ?: ""
    }

    /**
     * Uses the same account id key with the ':time' suffix. The value is Date.time, so Date(value)
     * restores it, and 0 means nothing has been saved.
     */
    override fun getSettingLong(key: String): Long {
        val prefs = DraratixMobileApplication.settings().preferences()
        // Returns the payment date in epoch milliseconds written by savePaymentReference, or 0 when none
        // is stored.
        return prefs.getLong("$key:time", 0L)
    }

    /**
     * Sends only the new amount to the edit endpoint for paymentId. The reply goes through
     * PaymentSubmitCallback, so a success also raises the stored payment count, and the callback
     * gets the confirmation number or null.
     */
    override fun cancelPayment(accountNumber: String, paymentId: String, paymentAmount: String, listener: ResultCallback<String>) {
        val body = mapOf("payment_amount" to paymentAmount)
        NetworkModule.api.editScheduledPayment(accountNumber, paymentId, body)
            .enqueue(PaymentSubmitCallback(listener))
    }

    override fun submitPayment(payment: Payment, amount: String, autoPayId: String, listener: ResultCallback<String>) {
        // Two-decimal text, e.g. 12.5 gives "12.50" and 3 gives "3.00"; updatePayment and
        // resetSettings use the same format.
        val paymentAmount = DecimalFormat("0.00").format(payment.amount)
        val paymentDate = formatPaymentDate(payment.paymentDate)
        val walletId = payment.walletId
        val walletItem = payment.walletItem
        // walletItem is read here without a null check, so it must be set; updatePayment adds
        // wallet fields only when the item and its id exist.
        val walletItemId = walletItem.walletItemId
        val maskedAccountNumber = walletItem.maskedAccountNumber()
        val isExistingAccount = !payment.walletItem.isNewAccount
        // paymentCategory 1 maps to "Check"; every other value maps to "Credit".
        val paymentType = if (payment.walletItem.paymentCategory == 1) "Check" else "Credit"
        val accountInfo = DraratixMobileApplication.serviceLocator()
            .sumService
            .session
        // The session's biller id wins; if the session, its billerInfo or the id is null, the
        // brand's default biller id is used.
        val billerId = accountInfo?.billerInfo?.billerId ?: BrandConfig.current.billerId
        val body = mapOf(
            "payment_amount" to paymentAmount,
            "payment_date" to paymentDate,
            "wallet_id" to walletId,
            "wallet_item_id" to walletItemId,
            "masked_wallet_item_account_number" to maskedAccountNumber,
            "is_existing_account" to isExistingAccount,
            "payment_category_type" to paymentType,
            "biller_id" to billerId,
            "email_id" to amount,
            "mobile_phone_number" to autoPayId
        )
        // ScheduledPaymentSaveCallback counts the payment on success and hands back the
        // confirmation number.
        NetworkModule.api.schedulePayment(payment.accountId, body)
            .enqueue(ScheduledPaymentSaveCallback(listener))
    }

    override fun loadSettingValue(accountNumber: String, autoPayInfo: AutoPayInfo, callback: ResultCallback<AutoPayResult>) {
        // true selects the "Update" request type; updateSettingObject passes false, which selects
        // "Start".
        val body = buildAutoPayParams(autoPayInfo, true)
        NetworkModule.api.updateAutoPay(accountNumber, body)
            .enqueue(AutoPayCallback(callback))
    }

    override fun updateSetting(accountNumber: String, autoPayId: String, callback: ResultCallback<AutoPayResult>) {
        // Flat-payload brands send autoPayId as confirmation_number. The others send it as reason,
        // with empty comments and remarks. Both shapes keep payment_account null.
        val body = if (useFlatPayload) {
            mapOf("payment_account" to null, "confirmation_number" to autoPayId)
        } else {
            mapOf("payment_account" to null, "reason" to autoPayId, "comments" to "", "remarks" to "")
        }
        NetworkModule.api.deleteAutoPay(accountNumber, body)
            .enqueue(AutoPayTransactionCallback(0, callback))
    }

    override fun updateSettingObject(accountNumber: String, autoPayInfo: AutoPayInfo, callback: ResultCallback<AutoPayResult>) {
        val body = buildAutoPayParams(autoPayInfo, false)
        NetworkModule.api.enrollAutoPay(accountNumber, body)
            .enqueue(AutoPayCallback(callback))
    }

    override fun removeSetting(accountNumber: String, callback: ResultCallback<AutoPayInfo>) {
        // Requests the account's auto-pay details and hands them to AutoPayStatusHandler, which
        // reports to callback.
        NetworkModule.api.getAutoPayInfo(accountNumber)
            .enqueue(AutoPayStatusHandler(0, callback))
    }

    override fun savePaymentReference(payment: Payment, confirmationNumber: String) {
        val accountId = payment.accountId
        val editor = DraratixMobileApplication.settings().preferences().edit()
        // All three keys share one editor, so apply makes them visible together in memory and
        // writes them to disk in the background.
        editor.putLong("$accountId:time", payment.paymentDate.time)
        // The amount is stored via toString, not in the 0.00 format used in request bodies.
        editor.putString("$accountId:amount", payment.amount.toString())
        editor.putString("$accountId:confirmation", confirmationNumber)
        editor.apply()
    }

    override fun updatePayment(accountId: String, existingPaymentDetails: ExistingPayment, payment: Payment, callback: ResultCallback<String>) {
        val accountInfo = DraratixMobileApplication.serviceLocator()
            .sumService
            .session
        val billerId = accountInfo?.billerInfo?.billerId ?: BrandConfig.current.billerId
        val paymentType = if (payment.walletItem.paymentCategory == 1) "Check" else "Credit"
        // The existing payment's confirmation number serves as its payment_id and also as the path
        // id in the request below.
        val body = mutableMapOf<String, Any?>(
            "payment_id" to existingPaymentDetails.confirmationNumber,
            "biller_id" to billerId,
            "payment_category_type" to paymentType,
            "wallet_id" to payment.walletId,
            "payment_date" to formatPaymentDate(payment.paymentDate)
        )
        val walletItem = payment.walletItem
        // Wallet fields are added only when both the wallet item and its id are present. Otherwise
        // the body either gets them from the brand defaults below or leaves them out.
        if (walletItem != null) {
            val walletItemId = walletItem.walletItemId
            if (walletItemId != null) {
                body["wallet_item_id"] = walletItemId
                body["masked_wallet_item_account_number"] = payment.walletItem.maskedAccountNumber()
                body["is_existing_account"] = !payment.walletItem.isNewAccount
            }
        }
        // The amount is sent only when it changed: an existing 50.0 and a new 60.0 add "60.00",
        // while equal amounts leave the key out.
        if (existingPaymentDetails.amount != payment.amount) {
            body["payment_amount"] = DecimalFormat("0.00").format(payment.amount)
        }
        when (BrandConfig.current) {
            // For COMED and PECO, getOrPut fills in the masked account number from the existing
            // payment, and the amount even when it is unchanged. Values already set above are left
            // untouched.
            BillerInfo.COMED, BillerInfo.PECO -> {
                body.getOrPut("masked_wallet_item_account_number") { existingPaymentDetails.maskedAccountNumber }
                body.getOrPut("payment_amount") {
                    DecimalFormat("0.00").format(payment.amount)
                }
            }
            else -> {}
        }
        NetworkModule.api.updateScheduledPayment(accountId, existingPaymentDetails.confirmationNumber, body)
            .enqueue(ScheduledPaymentUpdateCallback(callback))
    }

    /**
     * Builds the same body as submitPayment without the email and phone fields, and sends it for
     * validation.
     */
    override fun resetSettings(payment: Payment, callback: ResultCallback<PaymentFees>) {
        val paymentAmount = DecimalFormat("0.00").format(payment.amount)
        val paymentDate = formatPaymentDate(payment.paymentDate)
        val walletId = payment.walletId
        val walletItem = payment.walletItem
        val walletItemId = walletItem.walletItemId
        val maskedAccountNumber = walletItem.maskedAccountNumber()
        val isExistingAccount = !payment.walletItem.isNewAccount
        val paymentType = if (payment.walletItem.paymentCategory == 1) "Check" else "Credit"
        val accountInfo = DraratixMobileApplication.serviceLocator()
            .sumService
            .session
        val billerId = accountInfo?.billerInfo?.billerId ?: BrandConfig.current.billerId
        val body = mapOf(
            "payment_amount" to paymentAmount,
            "payment_date" to paymentDate,
            "wallet_id" to walletId,
            "wallet_item_id" to walletItemId,
            "masked_wallet_item_account_number" to maskedAccountNumber,
            "is_existing_account" to isExistingAccount,
            "payment_category_type" to paymentType,
            "biller_id" to billerId
        )
        // Only asks the fee endpoint; nothing is scheduled, and PaymentFeesCallback returns the
        // PaymentFees.
        NetworkModule.api.getPaymentFees(payment.accountId, body)
            .enqueue(PaymentFeesCallback(0, callback))
    }

    override fun saveAllSettings(telephone: String, amount: String, email: String, customerNumber: String, callback: ResultCallback<PaymentArrangement>) {
        // The amount argument goes to customerNumber, email to premiseNumber and customerNumber to
        // paymentAmount. telephone is the path account argument, and months is always "0".
        val body = mapOf(
            "customerNumber" to amount,
            "premiseNumber" to email,
            "paymentAmount" to customerNumber,
            "months" to "0"
        )
        NetworkModule.api.createPaymentArrangement(telephone, body)
            .enqueue(EstimateHandler(callback))
    }
    companion object {
        @JvmField
        val noonDateFormat: SimpleDateFormat = DateTimeUtils.createFormat("yyyy-MM-dd'T'12:00:00")
        @JvmField
        val isoDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }
        @JvmField
        val lock = Lock2()
        @JvmField
        val useFlatPayload = BrandConfig.current == BillerInfo.BGE || isAceDplPepco()

        // Payments for today carry the time of day; later dates are sent at noon.
        @JvmStatic
        fun formatPaymentDate(date: Date): String {
            // DateUtils.isToday compares against the device's current day in its default time
            // zone.
            val isToday = DateUtils.isToday(date.time)
            val format: DateFormat = if (isToday) isoDateFormat else noonDateFormat
            if (isToday && BrandConfig.current == BillerInfo.PECO) {
                // Re-expresses the local wall-clock time in US/Central
                val sourceCal = Calendar.getInstance()
                sourceCal.time = date
                val targetCal = Calendar.getInstance(TimeZone.getTimeZone("US/Central"))
                // Only year through minute are set, so seconds and milliseconds keep the values
                // from when targetCal was created.
                targetCal.set(
                    sourceCal.get(Calendar.YEAR),
                    sourceCal.get(Calendar.MONTH),
                    sourceCal.get(Calendar.DATE),
                    sourceCal.get(Calendar.HOUR_OF_DAY),
                    sourceCal.get(Calendar.MINUTE)
                )
                // The resulting instant is printed in GMT: 10:15 local becomes 10:15 US/Central,
                // which prints as 15:15:00 while Central is five hours behind GMT.
                return format.format(targetCal.time)
            }
            return format.format(date)
        }

        @JvmStatic
        fun buildAutoPayParams(autoPayInfo: AutoPayInfo, isUpdate: Boolean): Map<String, Any?> {
            val requestType = if (isUpdate) "Update" else "Start"
            return if (useFlatPayload) {
                // Only the uptoAmount type carries a threshold, e.g. 75.5 gives "75.50"; any other
                // type sends "0.00".
                val amountThreshold = if (autoPayInfo.amountType == AutoPayInfo.AmountType.uptoAmount) {
                    java.lang.String.format("%.2f", autoPayInfo.amount)
                } else {
                    "0.00"
                }
                mapOf(
                    "auto_pay_request_type" to requestType,
                    "wallet_item_id" to autoPayInfo.walletItemId,
                    "confirmation_number" to autoPayInfo.confirmationNumber,
                    "amount_type" to autoPayInfo.amountType.toString(),
                    "amount_threshold" to amountThreshold,
                    "payment_date_type" to autoPayInfo.dueType.toString(),
                    "payment_days_before_due" to autoPayInfo.days.toString(),
                    "effective_period" to "untilCanceled"
                )
            } else {
                // This shape sends only the request type and bank details, with bank_name fixed to
                // "na"; the amount, due-date and day settings are not sent.
                val account = autoPayInfo.bankAccount
                mapOf(
                    "auto_pay_request_type" to requestType,
                    "bank_details" to mapOf(
                        "name_on_account" to account.nameOnAccount,
                        "bank_account_type" to account.accountType,
                        "routing_number" to account.routingNumber,
                        "bank_name" to "na",
                        "bank_account_number" to account.accountNumber
                    )
                )
            }
        }
    }
}
