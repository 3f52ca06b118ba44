package app.autofill

import android.view.View
import android.view.autofill.AutofillManager

/**
 * Holds [view], its [registry] and the platform [AutofillManager] looked up
 * from the view's context.
 */
class AutofillBridge(val view: View, val registry: AutofillRegistry) : AutofillHandler {

    val autofillManager: AutofillManager

    init {
        // getSystemService returns null when no autofill service exists; construction fails here
        // rather than leaving a null manager.
        autofillManager = view.context.getSystemService(AutofillManager::class.java)
                ?: error("Autofill service could not be located.")
        AutofillHelper.prepareView(view)
    }
}
