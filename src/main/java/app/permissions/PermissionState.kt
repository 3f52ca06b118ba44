package app.permissions

/** A runtime permission's status, and the way to ask for it. */
interface PermissionState {
    val status: PermissionStatus
    fun launchPermissionRequest()
}
