/*
 * Acts as a two-argument callback whose constructor mode decides how the arguments are read. Mode
 * 0 maps the reply data through AccountMapper and posts a ServiceResult with the error to the main
 * looper for the LookupResultCallback target. Other modes use the j_2 and q0_2 arguments to pass a
 * click action and ValidationScreens.iconButtonContent to O0_2.a.
 */
package app.payment

import S.O0_2
import W.j_2
import W.q0_2
import android.os.Handler
import android.os.Looper
import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.network.DraratixResponse
import app.accountlookup.LookupResultCallback
import mapper.AccountMapper
import app.registration.validate.ValidationScreens
import service.CallbackRunnable
import service.ServiceResult
import ui.StateAction

// Mode 0 delivers an account search result; any other mode renders the icon button
class MixedActionCallback(private val mode: Int, private val target: Any?) :
    (Any?, Any?) -> Unit {
    /**
     * The argument types depend on mode. In mode 0 they must be DraratixResponse and ServiceError;
     * otherwise j_2 and a Number. Anything else throws ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?) {
        if (mode == 0) {
            val result =
                ServiceResult(
                    AccountMapper.toAccountList((first as DraratixResponse?)?.data as MutableList<Any?>?),
                    second as ServiceError?
                )

            Handler(Looper.getMainLooper()).post(
                CallbackRunnable(
                    target as LookupResultCallback?,
                    result
                )
            )
        } else {
            val composer = first as j_2
            // Only the bits of 0xb are compared, so 2 and 6 both give 2 and may take the
            // composer.w() path, while 3 gives 3 and always goes to the else branch.
            if (((second as Number).toInt() and 0xb) == 2 && composer.u()) {
                composer.w()
            } else {
                composer.J(-637684670)
                val state = target as q0_2
                val changed = composer.I(state)
                var action = composer.f()
                // A new StateAction(1, state) is made and stored with composer.C only when
                // composer.I reported true or f() returned j_2.a_2.a; otherwise the value from f()
                // is used as the action.
                if (changed || action === j_2.a_2.a) {
                    action = StateAction(1, state)
                    composer.C(action)
                }
                val onClick = action as () -> Unit
                composer.B()
                O0_2.a(onClick, null, false, null, null, ValidationScreens.iconButtonContent, composer, 196608)
            }
        }
    }
}
