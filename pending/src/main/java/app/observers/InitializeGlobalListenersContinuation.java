package app.observers;

/**
 * Saves the state of InitializeGlobalListeners.invoke between resumptions. caller and result are
 * kept on this object.
 */
@O9.e_2(c="com.decibel.core.observers.InitializeGlobalListeners", f="InitializeGlobalListeners.kt", l={24, 26, 31}, m="invoke")
public final class InitializeGlobalListenersContinuation extends O9.c_2 {
    public int labelBits; public final InitializeGlobalListeners owner; public InitializeGlobalListeners caller; public Object result;

    public InitializeGlobalListenersContinuation(InitializeGlobalListeners invoke, O9.c_2 completion) {
        super(completion); this.owner = invoke;
    }

    @Override public final Object o(Object obj) {
        // the sign bit marks the state machine as resumed
        this.result = obj; this.labelBits |= 0x80000000;
        return this.owner.invoke(this);
    }
}
