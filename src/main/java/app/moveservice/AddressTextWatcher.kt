/*
 * Triggers an address search from typing: after any edit that leaves at least three characters, it
 * posts fragment.searchAddress on the fragment's handler to run one second later.
 */
package app.moveservice

import android.text.Editable
import android.text.TextWatcher
import com.draratix.mobile.ui.more.moving.move_service.AddressAutoPopulateFragment

class AddressTextWatcher(
    private val fragment: AddressAutoPopulateFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // No action required
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // No action required
    }

    override fun afterTextChanged(s: Editable) {
        val validLength = 3
        val delay = 1000L

        if (s.toString().length >= validLength) {
            // Earlier posts are not removed, so typing "12" then "3" then "4" queues two searches.
            // Both get the same Editable, which by then holds the latest text.
            fragment.handler.postDelayed({ fragment.searchAddress(s) }, delay)
        }
    }
}
