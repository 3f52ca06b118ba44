/*
 * Shows the project settings bottom sheet with the caller's sheet state; dismissing it sets the
 * shared flag false, so SplashScreen stops composing the sheet.
 */
package app.splash

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.devsettings.ProjectSettingsSheet

@OptIn(ExperimentalMaterial3Api::class)
class `SplashDialogContent`(
    private val dialogState: SheetState,
    private val visible: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        ProjectSettingsSheet(sheetState = dialogState, onDismissRequest = { visible.value = false })
    }
}
