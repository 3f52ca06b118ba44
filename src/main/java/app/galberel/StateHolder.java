/*
 * Wraps one ScheduleState in a final field so it can be passed on.
 */
package app.galberel;

public final class StateHolder {

    public final ScheduleState state;

    public StateHolder(ScheduleState state) {
        this.state = state;
    }
}
