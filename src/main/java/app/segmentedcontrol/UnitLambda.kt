package app.segmentedcontrol

/**
 * A click handler that does nothing, for segments whose selection is reported through the
 * control's onSelect alone.
 */
internal object UnitLambda : () -> Unit {
    override fun invoke() = Unit
}
