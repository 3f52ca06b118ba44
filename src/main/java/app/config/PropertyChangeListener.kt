package app.config

import androidx.databinding.Observable

/** Routes a model's property changes (the field ids) to a handler of the model. */
class PropertyChangeListener(private val handler: (Int) -> Unit) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) = handler(propertyId)
}
