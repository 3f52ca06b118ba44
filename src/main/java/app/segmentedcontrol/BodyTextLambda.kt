/*
 * Draws the same forward-arrow icon and content description as ActionDescriptionLambda, through
 * runContent, whenever the call cannot be skipped.
 */
package app.segmentedcontrol

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.components.runContent
import kotlin.jvm.internal.Lambda

internal object BodyTextLambda : Lambda<Any>(2), Function2<Any?, Any?, Any> {
  override fun invoke(composerArg: Any?, changedArg: Any?): Any {
    val composer = composerArg as Composer
    // Only the bits kept by 0xb matter, so changed 6 also masks to 2 and can still skip.
    if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      composer.runContent { Icon(Icons.AutoMirrored.Filled.ArrowForward, stringResource(2132018239)) }
    }
    return Unit
  }
}
