/*
 * Casts the current activity to LifecycleOwner; throws if null or not one.
 */
package app.di

import androidx.lifecycle.LifecycleOwner
import app.observers.ActivityLifecycleListener

fun LifecycleOwnerProvider(): LifecycleOwner {
    return ActivityLifecycleListener.currentActivity() as LifecycleOwner
}
