/*
 * Creates a remembered launcher that starts an activity for its result. The result goes to the
 * registration result handler, which handles a successful sign-up and then runs the caller's
 * callback in every case.
 */
package app.navigation

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * Can only be called during composition, because it reads the composition's local context.
 */
@Composable
fun rememberRegistrationLauncher(
  callback: () -> Unit,
): ManagedActivityResultLauncher<Intent, ActivityResult> =
  rememberLauncherForActivityResult(
    contract =
      ActivityResultContracts.StartActivityForResult(),
    onResult =
      RegistrationResultHandler(callback, LocalContext.current),
  )
