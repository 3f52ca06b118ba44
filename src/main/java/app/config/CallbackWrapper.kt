package app.config

import androidx.databinding.Observable

/** A model's own property-change callback: hands the changed field id to onChange. */
class CallbackWrapper(private val onChange: (Int) -> Unit) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) = onChange(propertyId)
}
