/*
 * A Kotlin coroutine continuation for InitializeGlobalListeners.invoke. invokeSuspend records the
 * value it is resumed with, flags labelBits and calls invoke on owner with this continuation, so
 * the paused call picks up again.
 */
package app.observers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c="com.decibel.core.observers.InitializeGlobalListeners", f="InitializeGlobalListeners.kt", l={24, 26, 31}, m="invoke")
public final class InitializeGlobalListenersContinuation extends ContinuationImpl {
    // owner is fixed at construction. result holds the latest resume value.
    public int labelBits; public final InitializeGlobalListeners owner; public InitializeGlobalListeners caller; public Object result;

    public InitializeGlobalListenersContinuation(InitializeGlobalListeners invoke, Continuation completion) {
        super(completion); this.owner = invoke;
    }

    // Returns invoke's own result, which can again be the coroutine suspension marker.
    @Override public final Object invokeSuspend(Object obj) {
        // the sign bit marks the state machine as resumed
        this.result = obj; this.labelBits |= 0x80000000;
        return this.owner.invoke(this);
    }
}
