package data.dao.realm;

import io.realm.Realm;
import session.SessionDao;

@O9.e_2(
        c = "com.decibel.core.data.dao.realm.SessionDaoImpl",
        f = "SessionDaoImpl.kt",
        l = 113,
        m = "removeSession"
)
public final class RemoveSessionContinuation extends O9.c_2 {

    public Realm L$0;
    public int label;
    public Object result;

    public final SessionDao this$0;

    public RemoveSessionContinuation(SessionDao realmSessionDaoImpl, O9.c_2 continuation) {
        super(continuation);
        this.this$0 = realmSessionDaoImpl;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // Setting the sign bit makes label negative whatever its low bits are; 0 becomes
        // 0x80000000.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.removeSession(null, this);
    }
}
