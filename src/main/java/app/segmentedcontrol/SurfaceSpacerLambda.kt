/*
 * Composable body of arity two that draws a Material 3 HorizontalDivider with default arguments,
 * unless the masked change flags equal 2 and the composer may skip.
 */
package app.segmentedcontrol

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import app.components.runContent
import kotlin.jvm.internal.Lambda

internal object SurfaceSpacerLambda : Lambda<Any>(2), Function2<Any?, Any?, Any> {
  override fun invoke(composerArg: Any?, changedArg: Any?): Any {
    val composer = composerArg as Composer
    if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      composer.runContent { HorizontalDivider() }
    }
    return Unit
  }
}
