/*
 * Records form use on each screen. attach hooks a global focus listener and a global layout
 * listener on the activity's decor view; both run checkErrors, which walks the view tree for
 * EditTexts. Per-activity state lives in a map, and every event goes through screens.record as
 * serializer-encoded JSON. detach removes both listeners and the state.
 */
package app.feature.replay

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import app.session.model.SessionData
import app.session.model.SessionFieldViewData
import app.session.model.SessionFieldViewErrorData
import app.session.model.SessionFormViewData
import forms.FieldView
import forms.FieldViewError
import forms.FormView
import java.util.WeakHashMap

/**
 * Form use on each screen (FeatureFormAnalytics): the screen's form when it has input fields ("form-view"),
 * each field that gets the focus ("field-view") and each error a field shows ("field-view-error"), stored
 * with the screen.
 */
class FeatureFormAnalytics(private val screens: FeatureScreen) {
    /**
     * The screen being recorded, the two listeners so detach can remove them, and what has already
     * been recorded for this activity.
     */
    private class Attached(
        val screen: FeatureScreen.Screen,
        val focus: ViewTreeObserver.OnGlobalFocusChangeListener,
        val layout: ViewTreeObserver.OnGlobalLayoutListener
    ) {
        /**
         * The last error text recorded per field id, used to skip repeats; for example, "Required"
         * seen on two layout passes is recorded once.
         */
        val errors = HashMap<String, String>()
        /**
         * Keeps the form-view event to at most one per attach.
         */
        var formSeen = false
    }

    /**
     * Weak keys let a finished activity be collected even if detach never ran.
     */
    private val attached = WeakHashMap<Activity, Attached>()
    private val serializer get() = screens.sdk.appConfig.serializer

    /** Starts watching the forms of [activity], shown as [screen]. */
    fun attach(activity: Activity, screen: FeatureScreen.Screen) {
        // Re-attaching the same activity first drops its old listeners, so events are not recorded
        // twice.
        detach(activity)
        // Both lambdas refer to state before it exists; they can only run after state is set,
        // because they are added to the observer afterwards.
        lateinit var state: Attached
        val focus = ViewTreeObserver.OnGlobalFocusChangeListener { _, newFocus ->
            if (newFocus is EditText) fieldFocused(state, newFocus)
            checkErrors(state, activity.window.decorView)
        }
        val layout = ViewTreeObserver.OnGlobalLayoutListener { checkErrors(state, activity.window.decorView) }
        state = Attached(screen, focus, layout)
        attached[activity] = state
        val observer = activity.window.decorView.viewTreeObserver
        observer.addOnGlobalFocusChangeListener(focus)
        observer.addOnGlobalLayoutListener(layout)
    }

    fun detach(activity: Activity) {
        val state = attached.remove(activity) ?: return
        val observer = activity.window.decorView.viewTreeObserver
        observer.removeOnGlobalFocusChangeListener(state.focus)
        observer.removeOnGlobalLayoutListener(state.layout)
    }

    private fun fieldFocused(state: Attached, field: EditText) {
        val data = SessionFieldViewData(FieldView(state.screen.name, fieldId(field)), System.currentTimeMillis())
        screens.record(state.screen, (data as SessionData).type, serializer.encode(SessionFieldViewData.Serializer.INSTANCE, data))
    }

    /** Records the form once it has fields, and each field's error when it appears or changes. */
    private fun checkErrors(state: Attached, root: View) {
        val fields = editTexts(root)
        if (fields.isNotEmpty() && !state.formSeen) {
            state.formSeen = true
            val data = SessionFormViewData(FormView(state.screen.name), System.currentTimeMillis())
            screens.record(state.screen, (data as SessionData).type, serializer.encode(SessionFormViewData.Serializer.INSTANCE, data))
        }
        for (field in fields) {
            val id = fieldId(field)
            val error = field.error?.toString()
            // Forgetting a cleared error means the same text showing again is recorded again.
            if (error == null) {
                state.errors.remove(id)
            } else if (state.errors[id] != error) {
                state.errors[id] = error
                val data = SessionFieldViewErrorData(FieldViewError(state.screen.name, id, error), System.currentTimeMillis())
                screens.record(state.screen, (data as SessionData).type, serializer.encode(SessionFieldViewErrorData.Serializer.INSTANCE, data))
            }
        }
    }

    /**
     * Depth-first in child order, including EditTexts inside nested groups.
     */
    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Prefers the resource entry name; if that lookup throws, the numeric id is used. A field with
     * no id gets its class name plus identity hash, unique per instance but not stable across
     * runs.
     */
    private fun fieldId(field: View): String =
        if (field.id != View.NO_ID) runCatching { field.resources.getResourceEntryName(field.id) }.getOrElse { field.id.toString() }
        else field.javaClass.simpleName + "@" + System.identityHashCode(field)
}
