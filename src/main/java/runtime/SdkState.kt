package runtime

import config.Platform

/** The SDK's run-time state: its config (the platform the app's screens are drawn with). */
object SdkState {
    class Config(@JvmField var platform: Platform)

    class State(@JvmField val config: Config)

    private val state = State(Config(Platform.ANDROID))

    @JvmStatic
    fun get(): State = state
}
