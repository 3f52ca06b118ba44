package holder;

/**
 * A transition's holder as app.state.ScreenStateResolver reads it: its current state, and queries that observe
 * an animation with its spec and its target.
 */
public class StateHolder {

    public final Current state;

    public StateHolder(Current state) {
        this.state = state;
    }

    public interface Current {
        Object current();
    }

    public static class Query {

        public Handle observe(Object effect, Object state) {
            return new Handle(effect, state);
        }

        /** One observed animation: the spec and the target that it was observed with. */
        public static final class Handle {
            public final Object effect;
            public final Object state;

            public Handle(Object effect, Object state) {
                this.effect = effect;
                this.state = state;
            }
        }
    }
}
