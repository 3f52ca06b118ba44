package app.preview

import app.permissions.PermissionState
import app.permissions.PermissionStatus

/** The permission state of a preview, which has no activity: granted, and nothing to ask. */
class PreviewPermissionState : PermissionState {
    override val status: PermissionStatus = PermissionStatus.Granted
    override fun launchPermissionRequest() {}
}
