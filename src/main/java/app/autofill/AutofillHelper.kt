package app.autofill

import android.view.View

/**
 * Autofill set-up of a view (API 26+).
 */
object AutofillHelper {
    /** Marks [view] as important for autofill, so the platform's autofill service sees it. */
    @JvmStatic
    fun prepareView(view: View) {
        view.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
    }
}
