package app.segmentedcontrol

import S.y3_2

internal object InfoTextLambda : W9.p_2(2), V9.p_2 {
  override fun C(composerArg: Any?, changedArg: Any?): Any {
    val composer = composerArg as W.j_2
    if (((changedArg as Number).toInt() and 0xb) == 2 && composer.u()) {
      composer.w()
    } else {
      // Only the resolved string and composer are set; the other arguments are null, zero or
      // false.
      y3_2.b(
        Fb.s_2.f(2132017340, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        null, composer, 0, 0, 131070,
      )
    }
    return H9.B_2.a
  }
}
