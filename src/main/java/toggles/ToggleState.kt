package toggles

import app.config.ObservedPropertyDelegate
import app.ui.ObservableModel
import kotlin.reflect.KProperty

/** A switch whose change is sent to the back end: isPending is set while the request is in flight. */
class ToggleState : ObservableModel() {
    @JvmField
    val flag = ObservedPropertyDelegate(this, null, false)
    var isPending: Boolean by flag

    companion object {
        /** The delegated properties in the order the reply handlers index them. */
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(ToggleState::isPending)
    }
}
