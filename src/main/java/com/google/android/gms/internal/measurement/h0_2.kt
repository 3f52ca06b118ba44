package com.google.android.gms.internal.measurement

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

/**
 * The app's screen-reader announcements (app code that the build placed in this package): with
 * accessibility on, a screen announces a message, or the messages of a form that failed its check.
 */
object h0_2 {
    /** Announces one message for the screen of the given class. */
    @JvmStatic
    fun d(context: Context?, screen: Class<*>, message: String?) {
        if (message.isNullOrEmpty()) return
        announce(context, screen, listOf(message))
    }

    /** Announces each of a form's error messages for the screen of the given class. */
    @JvmStatic
    fun e(context: Context?, screen: Class<*>, messages: List<*>?) {
        if (messages.isNullOrEmpty()) return
        announce(context, screen, messages.filterNotNull().map { it.toString() })
    }

    private fun announce(context: Context?, screen: Class<*>, texts: List<String>) {
        val manager = context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager ?: return
        if (!manager.isEnabled || texts.isEmpty()) return
        @Suppress("DEPRECATION")
        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        event.className = screen.name
        event.packageName = context.packageName
        texts.forEach { event.text.add(it) }
        manager.sendAccessibilityEvent(event)
    }
}
