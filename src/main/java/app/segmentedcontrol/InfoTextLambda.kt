/*
 * Composable body of arity two that shows one Text read from a string resource, or skips when the
 * flags and composer allow.
 */
package app.segmentedcontrol

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.components.runContent
import kotlin.jvm.internal.Lambda

internal object InfoTextLambda : Lambda<Any>(2), Function2<Any?, Any?, Any> {
  override fun invoke(composerArg: Any?, changedArg: Any?): Any {
    val composer = composerArg as Composer
    // Same skip test as the icon lambdas: changed 2 with composer.skipping true skips.
    if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // Only the text is given; every other argument keeps its default.
      composer.runContent { Text(stringResource(2132017340)) }
    }
    return Unit
  }
}
