/*
 * Callback that closes the terms screen by finishing its hosting activity.
 */
package com.draratix.mobile.ui.more.terms

class TermsCloseAction(val activity: TermsActivity) : Function0<Unit> {
    override fun invoke(): Unit {
        activity.finish()
    }
}
