package app.config

import v4.WalletItem

/**
 * Wallet items as the payment screens list them: usable ones before expired ones, then by
 * nickname.
 */
class WalletItemComparator : Comparator<WalletItem> {
    override fun compare(a: WalletItem, b: WalletItem): Int =
        compareValuesBy(a, b, { it.isExpired }, { it.nickname?.lowercase() })
}
