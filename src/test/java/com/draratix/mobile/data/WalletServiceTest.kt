/*
 * Tests the history service's wallet calls: listing, adding and changing an item, removing one,
 * getting a payment-form key and looking up a bank. Adding and changing go through
 * setHistoryEnabled, which returns nothing, so the tests poll the wallet until the change shows
 * up.
 */
package com.draratix.mobile.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import v4.WalletItem

/** HistoryService (WalletRepository): the wallet. */
class WalletServiceTest : ServiceTest() {
    private fun wallet() = value<List<WalletItem>> { services.historyService.loadHistory(it) }

    @Test
    fun walletItemsAreMappedAndSorted() {
        val items = wallet()
        assertEquals(listOf("Checking", "Visa"), items.map { it.nickname })
        // Checking, a bank item of category 1, comes before Visa, a card of category 2, each with
        // its own brand code.
        assertEquals(listOf(10, 6), items.map { it.brandCode })
        assertEquals(listOf(1, 2), items.map { it.paymentCategory })
        assertFalse(items[1].isExpired)
        signOut()
        // Signed out, the wallet call fails as unauthorized instead of returning an empty list.
        assertEquals("FN-UNAUTHORIZED", result<List<WalletItem>> { services.historyService.loadHistory(it) }.error!!.code)
    }

    @Test
    fun addAndRemove() {
        services.historyService.setHistoryEnabled("4321", "credit", true)
        var items = wallet()
        // The loop has no deadline; it waits 20 ms between reads until a third item appears.
        while (items.size < 3) {
            Thread.sleep(20)
            items = wallet()
        }
        assertEquals("****4321", items.first { it.nickname == "Card" }.maskedNumber)
        assertEquals(2, items.first { it.nickname == "Card" }.paymentCategory)
        // The same last four digits with check and false turn the Card entry into category 1, and
        // the loop polls until that shows.
        services.historyService.setHistoryEnabled("4321", "check", false)
        while (items.first { it.nickname == "Card" }.paymentCategory != 1) {
            Thread.sleep(20)
            items = wallet()
        }

        val visa = items.first { it.nickname == "Visa" }
        // saveHistoryItem removes Visa, leaving Card and Checking; removing it again returns false
        // with a not-found code.
        assertTrue(value { services.historyService.saveHistoryItem(visa, it) })
        assertEquals(listOf("Card", "Checking"), wallet().map { it.nickname })
        val again = result { services.historyService.saveHistoryItem(visa, it) }
        assertEquals(false, again.value)
        assertEquals("FN-WALLET-NOTFOUND", again.error!!.code)
    }

    @Test
    fun paymentFormKeyAndBankCheck() {
        assertTrue(value { services.historyService.searchHistory("C-1", null, "check", true, false, it) }.startsWith("key-"))
        assertEquals("021000021", value { services.historyService.loadHistoryPage("021000021", it) }!!.bankId)
        assertEquals("FN-BANK-NOTFOUND", result { services.historyService.loadHistoryPage("12", it) }.error!!.code)
    }
}
