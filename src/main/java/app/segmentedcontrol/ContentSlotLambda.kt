/*
 * Row-scoped composable body of arity three that emits nothing; it only casts the receiver to
 * RowScope and skips to the group end when allowed.
 */
package app.segmentedcontrol

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal object ContentSlotLambda : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {
  override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
    receiver as RowScope
    val composer = composerArg as Composer
    val changed = (changedArg as Number).toInt()
    // 無變更且可略過時直接跳到群組結尾
    if ((changed and 0x51) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    }
    return Unit
  }
}
