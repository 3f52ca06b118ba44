package app.config

import app.ui.ObservableModel
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ObservedPropertyDelegate<T>(
    private val observable: ObservableModel,
    private val onChange: ((T) -> Unit)?,
    initialValue: T,
    private vararg val id: Int
) : ObservableProperty<T>(initialValue) {
    /**
     * onChange runs before any field notification. An InterruptedException stops the remaining ids
     * and is swallowed.
     */
    override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
        try {
            onChange?.invoke(newValue)
            for (fieldId in id) {
                observable.notifyFieldChanged(fieldId)
            }
        } catch (ignored: InterruptedException) {
        }
    }

    override fun beforeChange(property: KProperty<*>, oldValue: T, newValue: T): Boolean {
        // Equal values, by equals, are rejected, so reassigning the same value fires neither
        // callback.
        return oldValue != newValue
    }

    /** The value, as Java callers read it (the property first, then the owner). */
    fun getValue(property: KProperty<*>, thisRef: Any?): T = getValue(thisRef, property)

    /** Sets the value from Java, as the delegated property's setter does. */
    fun setValue(property: KProperty<*>, value: T) = setValue(null, property, value)
}
