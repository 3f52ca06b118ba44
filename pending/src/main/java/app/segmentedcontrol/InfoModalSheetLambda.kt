package app.segmentedcontrol

import S.y3_2

internal object InfoModalSheetLambda : W9.p_2(3), V9.q_2 {
  override fun k(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
    receiver as E.s_2
    val composer = composerArg as W.j_2
    val changed = (changedArg as Number).toInt()
    if ((changed and 0x51) == 16 && composer.u()) {
      composer.w()
    } else {
      val modifier = androidx.compose.foundation.layout.e_2.e(i0.h_2.a_2.a, h6.a_2.c(composer).d)
      val horizontalAlignment = i0.b_2.a_2.n
      val measurePolicy = E.p_2.a(E.d_2.c, horizontalAlignment, composer, 48)
      val compositeKeyHash = composer.D()
      val localMap = composer.z()
      val materializedModifier = i0.g_2.c(composer, modifier)
      val constructor = H0.g_2.a_2.b_4
      // Execution continues after h(); nothing returns early here.
      if (composer.v() == null) {
        Aa.b_2.h()
      }
      composer.t()
      // Exactly one of K(constructor) or A() runs, chosen by n().
      if (composer.n()) {
        composer.K(constructor)
      } else {
        composer.A()
      }
      E.n0_2.d(H0.g_2.a_2.f, composer, measurePolicy)
      E.n0_2.d(H0.g_2.a_2.e_4, composer, localMap)
      val setCompositeKeyHash = H0.g_2.a_2.g
      // The hash is sent again when n() is true or f() no longer matches the value read from D().
      if (composer.n() || composer.f() != compositeKeyHash) {
        v0.k_2.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
      }
      E.n0_2.d(H0.g_2.a_2.d_4, composer, materializedModifier)
      A.f0_2.a(M0.b_2.a(2131231566, composer, 0), null, null, null, null, 0.0F, null, composer, 56, 124)
      y3_2.b(
        Fb.s_2.f(2132017339, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        null, composer, 0, 0, 131070,
      )
      // H() must stay last, after the image and text emitted since t().
      composer.H()
    }
    return H9.B_2.a
  }
}
