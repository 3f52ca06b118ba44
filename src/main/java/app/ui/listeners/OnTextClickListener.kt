package app.ui.listeners

import android.view.View

/** Runs the action when the text it is set on is tapped. */
class OnTextClickListener(private val action: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View) = action()
}
