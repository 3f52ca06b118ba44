/*
 * Checks that ObservableModel reports each field change to a registered callback, passing itself
 * as sender, and stops once the callback is removed.
 */
package com.draratix.mobile.base

import androidx.databinding.Observable
import app.ui.ObservableModel
import org.junit.Assert.assertEquals
import org.junit.Test

class ObservableModelTest {
    @Test
    fun notifiesEachCallbackOfTheChangedFieldUntilRemoved() {
        val model = ObservableModel()
        val changed = mutableListOf<Int>()
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Each notification must carry the model itself as its sender.
                assertEquals(model, sender)
                changed += propertyId
            }
        }
        model.addOnPropertyChangedCallback(callback)
        model.notifyFieldChanged(210)
        // The call without an id is reported as property id 0, which is why the expected list ends
        // in 0.
        model.notifyPropertyChanged()
        model.removeOnPropertyChangedCallback(callback)
        // The callback was removed before this call, so 212 must not appear in changed.
        model.notifyFieldChanged(212)
        assertEquals(listOf(210, 0), changed)
    }
}
