/*
 * Coroutine body for orientation errors: it logs the throwable through the holder's logger and
 * returns Unit. invoke builds a fresh instance for each error with the throwable set, then runs it
 * at once.
 */
package device.orientation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;





@DebugMetadata(c = "com.decibel.core.device.DeviceOrientation$listen$3", f = "DeviceOrientation.kt", l = {}, m = "invokeSuspend")
public final class OrientationErrorLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public Throwable error;

    public final LastOrientationHolder calculator;

    public OrientationErrorLambda(LastOrientationHolder viewMatrixCalculator, Continuation continuation) {
        super(3, (Continuation) continuation);
        this.calculator = viewMatrixCalculator;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // The collector is never used, so this handler emits nothing.
        FlowCollector collector = (FlowCollector) p0;
        Throwable th = (Throwable) p1;
        Continuation continuation = (Continuation) p2;
        LastOrientationHolder viewMatrixCalculator = this.calculator;
        OrientationErrorLambda orientationErrorLambda = new OrientationErrorLambda(viewMatrixCalculator, continuation);
        orientationErrorLambda.error = th;
        return orientationErrorLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Throwable th = this.error;
        LastOrientationHolder viewMatrixCalculator = this.calculator;
        // The holder's value is left untouched, so the last recorded orientation survives an
        // error.
        viewMatrixCalculator.logger.log("DeviceOrientation::onOrientationChanged -> exception " + th);
        return Unit.INSTANCE;
    }
}
