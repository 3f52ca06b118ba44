package app.navigation

/**
 * A navigation step that a screen hands its view model through the view model's assisted factory.
 */
fun interface ConditionalNavigationAction {
    operator fun invoke()
}
