package app.config

import androidx.databinding.Observable

/** A screen model's property-change callback that hands the changed field id to onChange. */
class ViewModelObserver(private val onChange: (Int) -> Unit) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) = onChange(propertyId)
}
