package service

import v4.AutoPayInfo
import v4.AutoPayResult
import v4.ExistingPayment
import v4.Payment
import v4.PaymentArrangement
import v4.PaymentFees

/**
 * Service interface for payments and AutoPay. Results are delivered through callbacks, on the
 * main thread.
 */
interface SettingsService {
    /** Cancels a scheduled payment; the callback gets the confirmation number. */
    fun cancelPayment(accountNumber: String, paymentId: String, paymentAmount: String, callback: ResultCallback<String>)

    /** Cancels the account's AutoPay (autoPayId: its confirmation number or cancel reason). */
    fun updateSetting(accountNumber: String, autoPayId: String, callback: ResultCallback<AutoPayResult>)

    /** Makes a payment; the callback gets the confirmation number. */
    fun submitPayment(payment: Payment, email: String, phone: String, callback: ResultCallback<String>)

    /** Loads the account's AutoPay enrollment. */
    fun removeSetting(accountNumber: String, callback: ResultCallback<AutoPayInfo>)

    /** Enrolls the account in AutoPay. */
    fun updateSettingObject(accountNumber: String, info: AutoPayInfo, callback: ResultCallback<AutoPayResult>)

    /** Sets up a payment arrangement. */
    fun saveAllSettings(telephone: String, amount: String, email: String, customerNumber: String, callback: ResultCallback<PaymentArrangement>)

    /** Changes a scheduled payment; the callback gets the confirmation number. */
    fun updatePayment(accountId: String, existingPayment: ExistingPayment, payment: Payment, callback: ResultCallback<String>)

    /**
     * Keeps the last payment of the payment's account (date, amount, confirmation number). No
     * callback, so the caller gets no report of the outcome.
     */
    fun savePaymentReference(payment: Payment, confirmationNumber: String)

    /** Gets the fee quote of a payment. */
    fun resetSettings(payment: Payment, callback: ResultCallback<PaymentFees>)

    /** Changes the account's AutoPay enrollment. */
    fun loadSettingValue(accountNumber: String, autoPayInfo: AutoPayInfo, callback: ResultCallback<AutoPayResult>)

    /**
     * The confirmation number of the account's last payment; synchronous and declared non-null,
     * so callers need no null check.
     */
    fun getSetting(key: String): String

    /**
     * The date of the account's last payment in epoch milliseconds; no callback.
     */
    fun getSettingLong(key: String): Long
}
