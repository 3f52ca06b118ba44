/*
 * Defines the account selector's user events: continue, navigate up, and selecting an account by
 * its aUID.
 */
package app.ui.accounts

sealed class NavigationEvent {
    data object Continue : NavigationEvent()

    data object NavigateUp : NavigationEvent()

    class SelectAccount(
        val aUID: String,
    ) : NavigationEvent() {
        /**
         * Equality and hash use only aUID, so two selections of the same account are equal.
         */
        override fun hashCode(): Int = aUID.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SelectAccount) return false

            if (aUID != other.aUID) return false

            return true
        }

        override fun toString() = "SelectAccount(aUID=$aUID)"
    }
}
