/*
 * Resumption state for ScreenDao.addCollectionToScreen. invokeSuspend records the value it is
 * resumed with and calls that method again, passing itself as the continuation.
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
        l = 86,
        m = "addCollectionToScreen"
)
public final class AddCollectionToScreenContinuation extends ContinuationImpl {

    public Realm L$0;
    public int label;
    public Object result;

    public final ScreenDao this$0;

    public AddCollectionToScreenContinuation(ScreenDao realmScreenDaoImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = realmScreenDaoImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets label's sign bit and keeps its low bits; the 0 and null
        // arguments carry no data, so the resumed call relies on this object's fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.addCollectionToScreen(0, null, this);
    }
}
