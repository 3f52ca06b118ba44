package app.state;

import holder.StateHolder;

/**
 * The three handles that ScreenStateResolver observed; a handle is null where its query was.
 */
public final class ScreenState {

    public final StateHolder.Query.Handle first;
    public final StateHolder.Query.Handle second;
    public final StateHolder.Query.Handle third;

    public ScreenState(StateHolder.Query.Handle first, StateHolder.Query.Handle second, StateHolder.Query.Handle third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
