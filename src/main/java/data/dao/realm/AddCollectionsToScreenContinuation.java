/*
 * Resumption state for ScreenDao.addCollectionsToScreen. invokeSuspend stores the resumed value in
 * result, flags label and calls that method again with itself as the continuation.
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
        l = 171,
        m = "addCollectionsToScreen"
)
public final class AddCollectionsToScreenContinuation extends ContinuationImpl {

    public Realm L$0;
    public int label;
    public Object result;

    public final ScreenDao this$0;

    public AddCollectionsToScreenContinuation(ScreenDao realmScreenDaoImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = realmScreenDaoImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves label's low bits as they were; both null arguments carry no
        // data, so the resumed call depends on the fields stored here.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.addCollectionsToScreen(null, null, this);
    }
}
