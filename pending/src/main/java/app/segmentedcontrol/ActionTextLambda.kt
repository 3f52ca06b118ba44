package app.segmentedcontrol

import S.Q0_2

internal object ActionTextLambda : W9.p_2(2), V9.p_2 {
  override fun C(composerArg: Any?, changedArg: Any?): Any {
    val composer = composerArg as W.j_2
    // Masked by 0xb, only 2 permits skipping: 6 skips, 3 renders.
    if (((changedArg as Number).toInt() and 0xb) == 2 && composer.u()) {
      composer.w()
    } else {
      Q0_2.b(P.a_2.a(), Fb.s_2.f(2132018233, composer), null, 0L, composer, 0)
    }
    return H9.B_2.a
  }
}
