/*
 * Resumption state for ScreenDao.updateScreen. invokeSuspend saves the resumed value, flags label
 * and calls updateScreen again with itself as the continuation.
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
        l = 193,
        m = "updateScreen"
)
public final class UpdateScreenContinuation extends ContinuationImpl {

    public Realm L$0;
    public int label;
    public Object result;
    public final ScreenDao screenDao;

    public UpdateScreenContinuation(ScreenDao realmScreenDaoImpl, Continuation continuation) {
        super(continuation);
        screenDao = realmScreenDaoImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets label's sign bit; the zeros and null passed with it
        // carry no data.
        this.label |= Integer.MIN_VALUE;
        return this.screenDao.updateScreen(0, 0, 0, null, this);
    }
}
