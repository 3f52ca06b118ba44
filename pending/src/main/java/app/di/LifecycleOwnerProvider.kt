package app.di

import androidx.lifecycle.LifecycleOwner
import app.provider.ActivityTracker

fun LifecycleOwnerProvider(): LifecycleOwner {
    // Throws when there is no current activity or it is not a LifecycleOwner.
    return ActivityTracker.currentActivity() as LifecycleOwner
}
