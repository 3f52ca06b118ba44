/*
 * A Kotlin coroutine continuation for LocalLeadId.create. Resuming stores the value in
 * secondResult, sets the sign bit of labelBits and calls create on owner with this continuation.
 */
package app.observers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c="com.decibel.core.observers.LocalLeadId", f="LocalLeadId.kt", l={13, 17}, m="create")
public final class LocalLeadIdContinuation extends ContinuationImpl {
    // Only secondResult is written by invokeSuspend; firstResult is left as create set it.
    public Object firstResult; public int labelBits; public final LocalLeadId owner; public Object secondResult;

    public LocalLeadIdContinuation(LocalLeadId localLeadIdVar, Continuation completion) {
        super(completion); this.owner = localLeadIdVar;
    }

    // Returns create's result for this resume unchanged.
    @Override public final Object invokeSuspend(Object result) {
        // the sign bit marks the state machine as resumed
        this.secondResult = result; this.labelBits |= 0x80000000;
        return this.owner.create(this);
    }
}
