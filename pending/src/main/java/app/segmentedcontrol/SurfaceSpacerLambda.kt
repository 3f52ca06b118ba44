package app.segmentedcontrol

import S.H0_2

internal object SurfaceSpacerLambda : W9.p_2(2), V9.p_2 {
  override fun C(composerArg: Any?, changedArg: Any?): Any {
    val composer = composerArg as W.j_2
    // Masked by 0xb, only 2 permits skipping: 6 skips, 3 renders.
    if (((changedArg as Number).toInt() and 0xb) == 2 && composer.u()) {
      composer.w()
    } else {
      H0_2.b(0.0F, 0, 7, 0L, composer, null)
    }
    return H9.B_2.a
  }
}
