package app.usecase

/**
 * What a use case is invoked with; None for those that need nothing.
 */
sealed class UseCaseParams {
    data object None : UseCaseParams()
}
