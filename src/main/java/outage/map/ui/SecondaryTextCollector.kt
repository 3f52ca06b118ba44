/*
 * Writes each emitted value to the view model's secondaryText, storing an empty string in place of
 * null.
 */
package outage.map.ui

import kotlinx.coroutines.flow.FlowCollector

class SecondaryTextCollector(
    private val viewModel: MapViewModel,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        viewModel.secondaryText.value = value ?: ""
    }
}
