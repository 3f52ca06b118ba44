package device.orientation;

import H9.B_2;
import H9.o_2;

import O9.i_2;

import V9.p_2;

import events.OrientationEvent;

import logging.DebugLogger;

@O9.e_2(c = "com.decibel.core.device.DeviceOrientation$listen$2", f = "DeviceOrientation.kt", l = {}, m = "invokeSuspend")
public final class OrientationChangedLambda extends i_2 implements p_2 {

    public Object event;

    public final ViewMatrixCalculator calculator;

    public OrientationChangedLambda(ViewMatrixCalculator viewMatrixCalculator, M9.d_2<? super OrientationChangedLambda> continuation) {
        super(2, (M9.d_2) continuation);
        this.calculator = viewMatrixCalculator;
    }

    @Override
    public final Object C(Object p0, Object p1) {
        OrientationEvent orientationEvent = (OrientationEvent) p0;
        M9.d_2 continuation = (M9.d_2) p1;
        ViewMatrixCalculator viewMatrixCalculator = this.calculator;
        // Each call gets its own instance, so a later event never overwrites this instance's event
        // field.
        OrientationChangedLambda orientationChangedLambda = new OrientationChangedLambda(viewMatrixCalculator, continuation);
        orientationChangedLambda.event = orientationEvent;
        return orientationChangedLambda.o(B_2.a);
    }

    @Override
    public final M9.d_2 m(M9.d_2 continuation, Object obj) {
        ViewMatrixCalculator viewMatrixCalculator = this.calculator;
        OrientationChangedLambda orientationChangedLambda = new OrientationChangedLambda(viewMatrixCalculator, continuation);
        orientationChangedLambda.event = obj;
        return orientationChangedLambda;
    }

    @Override
    public final Object o(Object obj) {
        N9.a_2 suspendState = N9.a_2.COROUTINE_SUSPENDED;
        o_2.b(obj);
        OrientationEvent orientationEvent = (OrientationEvent) this.event;
        // calculator must come from the logger-and-provider constructor, which makes matrix the
        // DebugLogger and location the NullCheckedProvider. An instance from the float[]
        // constructor fails these casts.
        ViewMatrixCalculator viewMatrixCalculator = this.calculator;
        ((DebugLogger) viewMatrixCalculator.matrix).log("DeviceOrientation::onOrientationChanged -> " + orientationEvent.orientation);
        // Remember the latest orientation for later lookups
        ((NullCheckedProvider) viewMatrixCalculator.location).value = orientationEvent;
        return B_2.a;
    }
}
