package app.ui.text

import android.widget.TextView
import app.ui.listeners.OnTextClickListener

/**
 * Sends taps on a TextView's text to its listener: `TextClickHandler.of(view).listener = ...`.
 */
class TextClickHandler private constructor(private val view: TextView) {
    var listener: OnTextClickListener? = null
        set(value) {
            field = value
            view.setOnClickListener(value)
        }

    companion object {
        @JvmStatic
        fun of(view: TextView) = TextClickHandler(view)
    }
}
