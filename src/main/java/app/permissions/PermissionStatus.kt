package app.permissions

/** Whether the app holds a runtime permission; a denied one says whether to explain it first. */
sealed interface PermissionStatus {
    data object Granted : PermissionStatus
    data class Denied(val shouldShowRationale: Boolean) : PermissionStatus
}
