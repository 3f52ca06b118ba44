package app.background

import app.config.ObservedPropertyDelegate
import app.ui.ObservableModel
import kotlin.properties.ReadWriteProperty

/** Bound properties of the screens' models: a set runs onChange, then notifies the field ids. */
object PropertyFactory {
    @JvmStatic
    fun <T> bindable(owner: ObservableModel, onChange: ((T) -> Unit)?, initial: T, ids: IntArray): ReadWriteProperty<Any?, T> =
        ObservedPropertyDelegate(owner, onChange, initial, *ids)
}
