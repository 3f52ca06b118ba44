package device.orientation;

import H9.B_2;
import H9.o_2;

import O9.i_2;

import V9.q_2;

import logging.DebugLogger;

@O9.e_2(c = "com.decibel.core.device.DeviceOrientation$listen$3", f = "DeviceOrientation.kt", l = {}, m = "invokeSuspend")
public final class OrientationErrorLambda extends i_2 implements q_2 {

    public Throwable error;

    public final ViewMatrixCalculator calculator;

    public OrientationErrorLambda(ViewMatrixCalculator viewMatrixCalculator, M9.d_2<? super OrientationErrorLambda> continuation) {
        super(3, (M9.d_2) continuation);
        this.calculator = viewMatrixCalculator;
    }

    @Override
    public final Object k(Object p0, Object p1, Object p2) {
        sb.g_2 collector = (sb.g_2) p0;
        Throwable th = (Throwable) p1;
        M9.d_2 continuation = (M9.d_2) p2;
        ViewMatrixCalculator viewMatrixCalculator = this.calculator;
        OrientationErrorLambda orientationErrorLambda = new OrientationErrorLambda(viewMatrixCalculator, continuation);
        orientationErrorLambda.error = th;
        return orientationErrorLambda.o(B_2.a);
    }

    @Override
    public final Object o(Object obj) {
        N9.a_2 suspendState = N9.a_2.COROUTINE_SUSPENDED;
        o_2.b(obj);
        // The error is only logged, under the onOrientationChanged prefix, and is not rethrown:
        // the handler returns normally.
        Throwable th = this.error;
        ViewMatrixCalculator viewMatrixCalculator = this.calculator;
        ((DebugLogger) viewMatrixCalculator.matrix).log("DeviceOrientation::onOrientationChanged -> exception " + th);
        return B_2.a;
    }
}
