package com.draratix.mobile.ui.more.contact_us

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.ui.nav.ScreenWithNavigateUp

/** Contact us as a screen of its own: the contact page that the guest menu shows; up closes it. */
class ContactUsActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { ScreenWithNavigateUp { finish() } }
    }
}
