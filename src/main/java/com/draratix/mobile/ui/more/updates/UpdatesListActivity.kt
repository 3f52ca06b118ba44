/*
 * Hosts the updates list in Compose and gives it a back action that goes through the back-press
 * dispatcher, so any registered back callbacks get the first chance to handle it.
 */
package com.draratix.mobile.ui.more.updates

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember

class UpdatesListActivity : ComponentActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Keyed on the activity, so the same action instance survives recomposition.
            val onBack = remember(this) { UpdatesBackAction(this) }
            UpdatesListScreen(onBack, null)
        }
    }
}
