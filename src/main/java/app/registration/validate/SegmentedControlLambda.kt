package app.registration.validate

import app.segmentedcontrol.ClickRegistry
import app.segmentedcontrol.UnitLambda

/**
 * Stateless singleton that registers the SSN and ZIP segments, both with the same UnitLambda
 * handler.
 */
internal object SegmentedControlLambda : Function1<ClickRegistry, Unit> {
    override fun invoke(p1: ClickRegistry) {
        p1.register(UnitLambda, ValidationScreens.itemThree)
        p1.register(UnitLambda, ValidationScreens.itemFour)
    }
}
