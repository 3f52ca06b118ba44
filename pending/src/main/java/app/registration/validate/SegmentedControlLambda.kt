package app.registration.validate

import app.segmentedcontrol.ClickRegistry
import app.segmentedcontrol.UnitLambda

/**
 * Stateless singleton that registers two segments, both with the same UnitLambda handler.
 */
internal object SegmentedControlLambda : Function1<ClickRegistry, Unit> {
    override fun invoke(p1: ClickRegistry) {
        p1.register(UnitLambda, ValidationScreens.accountNumberHelp)
        p1.register(UnitLambda, ValidationScreens.itemFour)
    }
}
