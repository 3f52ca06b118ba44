/*
 * Column-scoped composable body of arity three that draws a centred column, padded horizontally by
 * the theme's content padding, holding an image and then a text, both read from resources. The
 * receiver must be a ColumnScope, although the body builds its own Column inside it. Drawing is
 * skipped only when the masked change flags equal 16 and the composer may skip.
 */
package app.segmentedcontrol

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.components.runContent
import app.ui.theme.AppTheme
import kotlin.jvm.internal.Lambda

internal object InfoModalSheetLambda : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {
  override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
    receiver as ColumnScope
    val composer = composerArg as Composer
    val changed = (changedArg as Number).toInt()
    // Changed 16 or 48 masks to 16 and may skip, while changed 17 masks to 17 and draws.
    if ((changed and 0x51) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      composer.runContent {
        // A column centred horizontally, padded on both sides by the content padding: the image
        // first, then the text.
        Column(
          modifier = Modifier.padding(horizontal = AppTheme.dimensions.contentPadding),
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          // A null content description leaves the image without an accessibility label.
          Image(painterResource(2131231566), null)
          Text(stringResource(2132017339))
        }
      }
    }
    return Unit
  }
}
