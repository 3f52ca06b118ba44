/*
 * Immutable UI snapshot for the maintenance screen; EMPTY holds the defaults.
 */
package ui.maintenance

data class MaintenanceFullViewState(
    val loading: Boolean = false,
    val message: String? = null,
) {
    companion object {
        val EMPTY = MaintenanceFullViewState()
    }
}
