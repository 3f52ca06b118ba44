/*
 * Resumption state for ScreenDao.removeScreen. invokeSuspend stores the resumed value, flags label
 * and re-enters the method with itself as the continuation.
 */
package data.dao.realm;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import io.realm.Realm;
import screen.ScreenDao;

@DebugMetadata(
        c = "com.decibel.core.data.dao.realm.ScreenDaoImpl",
        f = "ScreenDaoImpl.kt",
        l = 338,
        m = "removeScreen"
)
public final class RemoveScreenContinuation extends ContinuationImpl {

    public Realm L$0;
    public int label;
    public Object result;

    public final ScreenDao this$0;

    public RemoveScreenContinuation(ScreenDao realmScreenDaoImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = realmScreenDaoImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of label is added; the 0 and null arguments carry no data.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.removeScreen(0, null, this);
    }
}
