package widget

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar

/** The full-screen loader: a spinner over the screen while a request is out. */
class DetailsPresenter(private val activity: Activity?) {
    private var dialog: Dialog? = null

    fun show() {
        val host = activity ?: return
        if (dialog?.isShowing == true || host.isFinishing) return
        dialog = Dialog(host).apply {
            setContentView(ProgressBar(host))
            setCancelable(false)
            show()
        }
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
