package app.splash

import androidx.activity.result.ActivityResult

// The result of the launched activity is ignored.
object NoOpActionLambda : Function1<ActivityResult, Unit> {
    /**
     * Holds no state, so one instance serves every launcher.
     */
    override operator fun invoke(it: ActivityResult) {}
}
