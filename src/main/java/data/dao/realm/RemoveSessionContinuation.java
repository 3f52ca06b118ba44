/*
 * Resumption state for SessionDao.removeSession. invokeSuspend records the resumed value, flags
 * label and calls removeSession again with itself as the continuation.
 */
package data.dao.realm;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import io.realm.Realm;
import session.SessionDao;

@DebugMetadata(
        c = "com.decibel.core.data.dao.realm.SessionDaoImpl",
        f = "SessionDaoImpl.kt",
        l = 113,
        m = "removeSession"
)
public final class RemoveSessionContinuation extends ContinuationImpl {

    public Realm L$0;
    public int label;
    public Object result;

    public final SessionDao this$0;

    public RemoveSessionContinuation(SessionDao realmSessionDaoImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = realmSessionDaoImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set and the low bits of label are kept; the null argument carries no
        // data.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.removeSession(null, this);
    }
}
