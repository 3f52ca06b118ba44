package helpers

import app.ui.ObservableModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A bound property of an ObservableModel declared inside the model: a set to a new value runs
 * onSet, then notifies the field ids on the model that owns the property.
 */
fun <T> property(onSet: ((T) -> Unit)?, initial: T, ids: IntArray): ReadWriteProperty<ObservableModel, T> =
    object : ReadWriteProperty<ObservableModel, T> {
        private var value = initial

        override fun getValue(thisRef: ObservableModel, property: KProperty<*>): T = value

        override fun setValue(thisRef: ObservableModel, property: KProperty<*>, value: T) {
            if (this.value == value) return
            this.value = value
            onSet?.invoke(value)
            for (id in ids) thisRef.notifyFieldChanged(id)
        }
    }
