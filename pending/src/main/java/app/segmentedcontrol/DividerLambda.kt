package app.segmentedcontrol

internal object DividerLambda : W9.p_2(2), V9.p_2 {
  override fun C(composerArg: Any?, changedArg: Any?): Any {
    val composer = composerArg as W.j_2
    // Masked by 0xb, only 2 permits skipping: 6 skips, 3 renders.
    if (((changedArg as Number).toInt() and 0xb) == 2 && composer.u()) {
      composer.w()
    } else {
      S.T_2.a.a(null, 0.0F, 0.0F, null, 0L, composer, 196608)
    }
    return H9.B_2.a
  }
}
