/*
 * Tests the settings service's payment calls: fee quotes, scheduling, updating and cancelling a
 * payment, the last payment kept on the device, AutoPay enrollment and payment arrangements.
 * Scheduled payments are checked through the inventory service's history for the coming month, so
 * these tests rely on that call as well. payment builds a new Payment on each call, dated three
 * days ahead, with either a bank or a card wallet item.
 */
package com.draratix.mobile.data

import com.draratix.mobile.DraratixMobileApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import v4.AutoPayInfo
import v4.BankAccount
import v4.ExistingPayment
import v4.Payment
import v4.PaymentFees
import v4.WalletItem
import java.time.LocalDate
import java.util.Date

/** SettingsService (PaymentRepository): payments and AutoPay. */
class PaymentServiceTest : ServiceTest() {
    /**
     * A getter, so the service locator is read again on every access.
     */
    private val settings get() = services.settingsService

    /**
     * card switches all three wallet fields together: W2, ****1111 and category 2 for a card, or
     * W1, ****6789 and category 1 otherwise.
     */
    private fun payment(amount: Double, card: Boolean = false) = Payment().apply {
        this.amount = amount
        paymentDate = Date(System.currentTimeMillis() + 3 * 86_400_000L)
        walletId = "wallet"
        walletItem = WalletItem().apply {
            walletItemId = if (card) "W2" else "W1"
            maskedNumber = if (card) "****1111" else "****6789"
            paymentCategory = if (card) 2 else 1
        }
        accountId = HOME
    }

    /**
     * The window starts today, so older entries fall outside it and only the payment made in the
     * test shows, either upcoming or, once cancelled, past.
     */
    private fun history() = value {
        services.inventoryService.loadLeaves(HOME, LocalDate.now(), LocalDate.now().plusMonths(1), it)
    }

    @Test
    fun feeQuote() {
        // A card payment of 50.0 draws a convenience fee, and the total of 52.35 means 2.35 is
        // added on top.
        val fees = value { settings.resetSettings(payment(50.0, card = true), it) }
        assertEquals(PaymentFees.FeeType.CONVENIENCE, fees.feeType)
        assertEquals(52.35, fees.total, 0.001)
        assertEquals("FN-INVALID-AMOUNT", result { settings.resetSettings(payment(0.0), it) }.error!!.code)
    }

    @Test
    fun paymentIsMadeChangedAndCancelled() {
        // The payment count is read from the app's settings before and after, so one successful
        // submit must raise it by exactly one.
        val count = DraratixMobileApplication.settings().paymentCount()
        val confirmation = value { settings.submitPayment(payment(25.0), "pat@example.com", "5555550100", it) }
        assertEquals(count + 1, DraratixMobileApplication.settings().paymentCount())
        val scheduled = history().upcoming.single()
        assertEquals(confirmation, scheduled.confirmationNumber)

        // The existing payment is given by its confirmation number and its current amount of 25.0;
        // after the update, the single upcoming entry shows 30.
        val existing = ExistingPayment().apply { this.confirmationNumber = confirmation; amount = 25.0 }
        value { settings.updatePayment(HOME, existing, payment(30.0), it) }
        assertEquals(30f, history().upcoming.single().amount)

        // Cancelling moves the entry from upcoming to past with the status cancelled, and
        // cancelling it a second time fails as final.
        value { settings.cancelPayment(HOME, scheduled.paymentId, "30.00", it) }
        val history = history()
        assertTrue(history.upcoming.isEmpty())
        assertEquals("cancelled", history.past.single().status)
        assertEquals("FN-PAYMENT-FINAL", result { settings.cancelPayment(HOME, scheduled.paymentId, "30.00", it) }.error!!.code)
    }

    @Test
    fun lastPaymentIsKeptOnTheDevice() {
        val payment = payment(12.5)
        // The reference is stored under the payment's accountId, HOME, as the confirmation and the
        // payment date in ms; CABIN, which was never saved, reads back empty.
        settings.savePaymentReference(payment, "CNF-9")
        assertEquals("CNF-9", settings.getSetting(HOME))
        assertEquals(payment.paymentDate.time, settings.getSettingLong(HOME))
        assertEquals("", settings.getSetting(CABIN))
    }

    @Test
    fun autoPayEnrollChangeAndCancel() {
        // removeSetting returns the enrollment details: before enrollment it fails as not
        // enrolled, and after cancellation it gives no value.
        assertEquals("FN-AUTOPAY-NOTENROLLED", result { settings.removeSetting(HOME, it) }.error!!.code)
        val info = AutoPayInfo().apply {
            walletItemId = "W1"
            amountType = AutoPayInfo.AmountType.uptoAmount
            amount = 75.0
            dueType = AutoPayInfo.DueType.beforeDueDate
            days = 3
            bankAccount = BankAccount().apply { nameOnAccount = "Pat Doe"; accountType = "checking"; routingNumber = "021000021"; accountNumber = "123456789" }
        }
        value { settings.updateSettingObject(HOME, info, it) }
        assertEquals("FN-AUTOPAY-ENROLLED", result { settings.updateSettingObject(HOME, info, it) }.error!!.code)
        val enrolled = value { settings.removeSetting(HOME, it) }
        assertEquals(HOME, enrolled.accountNumber)
        assertEquals("123456789", enrolled.bankAccount.accountNumber)

        value { settings.loadSettingValue(HOME, info, it) }
        // Cancels using the enrollment's confirmation number, or AP when that number is null.
        value { settings.updateSetting(HOME, enrolled.confirmationNumber ?: "AP", it) }
        assertNull(result { settings.removeSetting(HOME, it) }.value)
    }

    @Test
    fun paymentArrangement() {
        val arrangement = value { settings.saveAllSettings(HOME, "C-1", "P1001", "60.00", it) }
        // An arrangement on an open account is dated seven days from today, while CLOSED is
        // refused as finaled.
        assertEquals(LocalDate.now().plusDays(7).toString(), arrangement.date)
        assertEquals("FN-ACCOUNT-FINALED", result { settings.saveAllSettings(CLOSED, "C-3", "P1003", "60.00", it) }.error!!.code)
    }
}
