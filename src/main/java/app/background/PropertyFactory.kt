package app.background

import app.config.ObservedPropertyDelegate
import app.ui.ObservableModel

/**
 * Builds the bound properties of the screens' models: each change runs onChange with the new value
 * and then notifies the model's observers under the given field ids.
 */
object PropertyFactory {
    @JvmStatic
    fun <T> create(host: ObservableModel, onChange: ((T) -> Unit)?, initial: T, vararg ids: Int): ObservedPropertyDelegate<T> =
        ObservedPropertyDelegate(host, onChange, initial, *ids)

    @JvmStatic
    fun <T> bindable(host: ObservableModel, onChange: ((T) -> Unit)?, initial: T, ids: IntArray): ObservedPropertyDelegate<T> =
        ObservedPropertyDelegate(host, onChange, initial, *ids)
}
