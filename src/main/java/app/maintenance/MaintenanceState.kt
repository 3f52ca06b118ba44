package app.maintenance

/**
 * Which parts of the app a maintenance window covers, as the developer settings override it.
 */
data class MaintenanceState(
    val enabled: Boolean = false,
    val bannerEnabled: Boolean = false,
    val payments: Boolean = false,
    val transfers: Boolean = false,
    val cards: Boolean = false,
    val profile: Boolean = false,
)
