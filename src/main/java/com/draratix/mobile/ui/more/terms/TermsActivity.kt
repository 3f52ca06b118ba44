/*
 * Hosts the terms screen in Compose and passes it a close action that finishes this activity.
 * remember keyed on the activity keeps one action instance across recompositions.
 */
package com.draratix.mobile.ui.more.terms

import androidx.activity.ComponentActivity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember

class TermsActivity : ComponentActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val onClose = remember(this) { TermsCloseAction(this) }
            TermsScreen(onClose, null)
        }
    }
}
