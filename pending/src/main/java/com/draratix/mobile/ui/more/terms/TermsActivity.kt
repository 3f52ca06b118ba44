package com.draratix.mobile.ui.more.terms

import A5.BaseComposeActivity
import A5.TermsScreen
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember

class TermsActivity : BaseComposeActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Keyed on the activity, so recompositions reuse one close action and TermsScreen gets
            // a stable callback.
            val onClose = remember(this) { TermsCloseAction(this) }
            TermsScreen(onClose, null)
        }
    }
}
