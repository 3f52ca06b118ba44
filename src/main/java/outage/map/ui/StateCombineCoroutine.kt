/*
 * Packs the two texts into a MapViewState without suspending itself.
 */
package outage.map.ui

suspend fun stateCombineCoroutine(
    primaryText: String,
    secondaryText: String,
): MapViewState = MapViewState(
    primaryText = primaryText,
    secondaryText = secondaryText,
)
