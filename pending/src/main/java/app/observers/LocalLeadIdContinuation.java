package app.observers;

/**
 * Saves the state of LocalLeadId.create between resumptions. o() stores the resumed value in
 * secondResult, not firstResult.
 */
@O9.e_2(c="com.decibel.core.observers.LocalLeadId", f="LocalLeadId.kt", l={13, 17}, m="create")
public final class LocalLeadIdContinuation extends O9.c_2 {
    public Object firstResult; public int labelBits; public final LocalLeadId owner; public Object secondResult;

    public LocalLeadIdContinuation(LocalLeadId localLeadIdVar, O9.c_2 completion) {
        super(completion); this.owner = localLeadIdVar;
    }

    @Override public final Object o(Object result) {
        // the sign bit marks the state machine as resumed
        this.secondResult = result; this.labelBits |= 0x80000000;
        return this.owner.create(this);
    }
}
