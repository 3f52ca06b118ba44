package app.segmentedcontrol

internal object ScopedContentLambda : W9.p_2(3), V9.q_2 {
  override fun k(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
    receiver as E.t0_2
    val composer = composerArg as W.j_2
    val changed = (changedArg as Number).toInt()
    // 無變更且可略過時直接跳到群組結尾
    if ((changed and 0x51) == 16 && composer.u()) {
      // Skips only when changed masked by 0x51 is exactly 0x10, e.g. 0x30.
      composer.w()
    }
    return H9.B_2.a
  }
}
