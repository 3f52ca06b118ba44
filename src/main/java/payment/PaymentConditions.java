package payment;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * What a payment screen waits for before it can be used. Each condition is removed from
 * pendingConditions when its reply comes in, and updateState works out the state from what is
 * left and what came back.
 */
public final class PaymentConditions {
    public enum Condition {
        /** The wallet (saved payment methods) is loaded. */
        CONDITION_WALLET
    }

    public enum State {
        LOADING,
        READY,
        ERROR
    }

    public final Set<Condition> pendingConditions = EnumSet.allOf(Condition.class);

    /** The saved payment methods, once loaded. */
    public List wallets;

    /** The wallet could not be loaded. */
    public boolean walletError;

    public State state = State.LOADING;

    /** Loading while a condition is pending; then an error if the wallet failed, else ready. */
    public void updateState() {
        if (!pendingConditions.isEmpty()) {
            state = State.LOADING;
        } else if (walletError) {
            state = State.ERROR;
        } else {
            state = State.READY;
        }
    }
}
