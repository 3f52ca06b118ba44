/*
 * Top-level helpers that Java calls through UiUtilsKt: biller checks against BrandConfig.current,
 * accessibility queries through the system AccessibilityManager, and small view, date and unit
 * conversions. The two accessibility checks catch any exception, log it and return false, so a
 * failure reads the same as the feature being off. Both observeChanges forms only wrap the
 * callback in a ViewModelObserver and do not use the host.
 */
@file:JvmName("UiUtilsKt")

package app.config

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.res.Resources
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.environment.BillerInfo
import app.injection2.BrandConfig
import app.ui.ViewModelHost
import app.ui.listeners.OnTextClickListener
import app.ui.text.TextClickHandler
import app.util.NullChecks
import com.draratix.mobile.DraratixMobileApplication
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/**
 * True only when the current biller is one of ACE, DPL or PEPCO; usesLongAccountNumbers returns
 * exactly this.
 */
fun isAceDplPepco(): Boolean =
    (BrandConfig.current == BillerInfo.ACE || BrandConfig.current == BillerInfo.DPL || BrandConfig.current == BillerInfo.PEPCO)

/**
 * The ACE, DPL and PEPCO account numbers have 11 digits; the other billers' have 10.
 */
fun usesLongAccountNumbers(): Boolean = isAceDplPepco()

fun hasScreenReader(): Boolean {
    try {
        DraratixMobileApplication.instance()
        val manager =
            ContextCompat.getSystemService(
                DraratixMobileApplication.appContext(),
                AccessibilityManager::class.java
            )
        // Spoken or braille feedback counts as a screen reader. A null manager or a null list
        // falls through to false via the == true comparison.
        return manager?.getEnabledAccessibilityServiceList(
            AccessibilityServiceInfo.FEEDBACK_SPOKEN or AccessibilityServiceInfo.FEEDBACK_BRAILLE
        )?.isNotEmpty() == true
    } catch (e: Exception) {
        Log.e("ERROR", "Unable to get screen reader service", e)
    }

    return false
}

fun hasSwitchAccess(): Boolean {
    try {
        DraratixMobileApplication.instance()
        val manager =
            ContextCompat.getSystemService(
                DraratixMobileApplication.appContext(),
                AccessibilityManager::class.java
            )
        // Scans enabled services of every feedback type for a case-insensitive "switchaccess" in
        // the settings activity name.
        return manager?.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)?.any {
            it.settingsActivityName.contains("switchaccess", true)
        } == true
    } catch (e: Exception) {
        Log.e("ERROR", "Unable to get switch access service", e)
    }
    return false
}

fun bindTextAction(tv: TextView, action: () -> Unit) {
    TextClickHandler.of(tv).listener = OnTextClickListener(action)
    NullChecks.checkNotNull(tv.text)
}

fun ViewModelHost<*>.observeChanges(onChange: (Int) -> Unit): ViewModelObserver =
    ViewModelObserver(onChange)

fun View.setClickAction(action: () -> Unit) {
    setOnClickListener { action() }
}

/**
 * A null receiver gives null. Otherwise the result is midnight at the start of that day in the
 * given zone.
 */
fun LocalDate?.toDate(id: ZoneId): Date? =
    this?.run { Date.from(atStartOfDay(id).toInstant()) }

/**
 * Uses the system display density rather than an activity's, and truncates: 3 dp at density 2.625
 * is 7.875, which becomes 7 px.
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/** The same observer for a screen that names itself: observeChanges(this) { fieldId -> ... }. */
@JvmName("observeChangesOf")
fun observeChanges(host: ViewModelHost<*>, onChange: (Int) -> Unit): ViewModelObserver =
    ViewModelObserver(onChange)
