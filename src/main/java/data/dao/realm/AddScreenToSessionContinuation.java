/*
 * Resumption state for SessionDao.addScreenToSession. invokeSuspend keeps the resumed value in
 * result and re-enters that method with itself as the continuation.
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
        l = 35,
        m = "addScreenToSession"
)
public final class AddScreenToSessionContinuation extends ContinuationImpl {

    public Realm L$0;
    public int label;
    public Object result;

    public final SessionDao this$0;

    public AddScreenToSessionContinuation(SessionDao realmSessionDaoImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = realmSessionDaoImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of label changes; both null arguments carry no data, so the resumed
        // call depends on this object's fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.addScreenToSession(null, null, this);
    }
}
