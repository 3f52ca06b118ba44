/*
 * Coroutine body that records each orientation change. It logs the event's orientation through the
 * holder's logger and stores the event as the holder's latest value. invoke and create build a
 * fresh instance for each event, carrying the same holder, so the event field belongs to a single
 * call. It completes without suspending.
 */
package device.orientation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;




import events.OrientationEvent;


@DebugMetadata(c = "com.decibel.core.device.DeviceOrientation$listen$2", f = "DeviceOrientation.kt", l = {}, m = "invokeSuspend")
public final class OrientationChangedLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    // Set by invoke or create before invokeSuspend reads it.
    public Object event;

    public final LastOrientationHolder calculator;

    public OrientationChangedLambda(LastOrientationHolder viewMatrixCalculator, Continuation continuation) {
        super(2, (Continuation) continuation);
        this.calculator = viewMatrixCalculator;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        OrientationEvent orientationEvent = (OrientationEvent) p0;
        Continuation continuation = (Continuation) p1;
        LastOrientationHolder viewMatrixCalculator = this.calculator;
        OrientationChangedLambda orientationChangedLambda = new OrientationChangedLambda(viewMatrixCalculator, continuation);
        orientationChangedLambda.event = orientationEvent;
        // Passing Unit means throwOnFailure finds no failure on this path.
        return orientationChangedLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LastOrientationHolder viewMatrixCalculator = this.calculator;
        OrientationChangedLambda orientationChangedLambda = new OrientationChangedLambda(viewMatrixCalculator, continuation);
        orientationChangedLambda.event = obj;
        return orientationChangedLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        OrientationEvent orientationEvent = (OrientationEvent) this.event;
        LastOrientationHolder viewMatrixCalculator = this.calculator;
        viewMatrixCalculator.logger.log("DeviceOrientation::onOrientationChanged -> " + orientationEvent.orientation);
        // Remember the latest orientation for later lookups
        viewMatrixCalculator.value = orientationEvent;
        return Unit.INSTANCE;
    }
}
