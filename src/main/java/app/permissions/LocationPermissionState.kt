/*
 * Keeps the fine-location grant as Compose state, so composables that read status recompose when
 * it changes. It is read once at construction and again only when refreshPermissionStatus runs.
 */
package app.permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * The fine location permission of a screen: its status, refreshed when the screen resumes or the
 * request answers, and the request through the screen's launcher.
 */
class LocationPermissionState(
    private val context: Context,
    private val activity: Activity,
) : PermissionState {
    override var status: PermissionStatus by mutableStateOf(currentStatus())
        private set

    /**
     * Stays null until the screen registers its result launcher. Until then,
     * launchPermissionRequest does nothing.
     */
    var launcher: ActivityResultLauncher<String>? = null

    fun refreshPermissionStatus() {
        status = currentStatus()
    }

    override fun launchPermissionRequest() {
        launcher?.launch(PERMISSION)
    }

    private fun currentStatus(): PermissionStatus =
        if (ContextCompat.checkSelfPermission(context, PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            PermissionStatus.Granted
        } else {
            // The flag is what the system reports for this activity at the moment of the check.
            PermissionStatus.Denied(ActivityCompat.shouldShowRequestPermissionRationale(activity, PERMISSION))
        }

    private companion object {
        const val PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION
    }
}
