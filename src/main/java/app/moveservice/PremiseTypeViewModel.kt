/*
 * Keeps premiseType in step with the bindable index (id 986): the handler given to the delegate
 * maps 1 to "RENTING" and any other value to "BUYING OR OWNS", the starting value.
 */
package app.moveservice

import app.ui.ObservableModel
import app.background.PropertyFactory.bindable

class PremiseTypeViewModel : ObservableModel() {
    private var usePremiseTypeIndex by bindable(this, PremiseTypeChangeHandler(), 0, intArrayOf(986))
    var premiseType: String = "BUYING OR OWNS"
    inner class PremiseTypeChangeHandler: (Int) -> Unit {
        override fun invoke(data: Int) {
            premiseType =
                when(usePremiseTypeIndex) {
                    1 ->
                        "RENTING"
                    else ->
                        "BUYING OR OWNS"
                }
        }
    }
}
