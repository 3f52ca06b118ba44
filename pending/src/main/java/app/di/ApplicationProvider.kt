package app.di

import android.content.Context
import app.provider.ApplicationHolder

fun ApplicationProvider(): Context {
    // Throws when ApplicationHolder.application is null, since the cast is to non-null Context.
    return ApplicationHolder.application as Context
}
