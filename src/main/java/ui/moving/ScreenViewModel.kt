package ui.moving

import app.config.ObservedPropertyDelegate
import app.ui.ObservableModel
import kotlin.reflect.KProperty

/**
 * A step's model whose request is in flight while isLoading is set (field 480); the response
 * handlers clear it through loadingState before they act on the reply.
 */
open class ScreenViewModel : ObservableModel() {
    @JvmField
    val loadingState = ObservedPropertyDelegate<Boolean?>(this, null, false, 480)
    var isLoading: Boolean? by loadingState

    companion object {
        /** The delegated properties in the order the response handlers index them. */
        @JvmField
        val PROPERTIES: Array<KProperty<*>> = arrayOf(ScreenViewModel::isLoading)
    }
}
