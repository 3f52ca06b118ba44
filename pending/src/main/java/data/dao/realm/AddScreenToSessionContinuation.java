package data.dao.realm;

import io.realm.Realm;
import session.SessionDao;

@O9.e_2(
        c = "com.decibel.core.data.dao.realm.SessionDaoImpl",
        f = "SessionDaoImpl.kt",
        l = 35,
        m = "addScreenToSession"
)
public final class AddScreenToSessionContinuation extends O9.c_2 {

    public Realm L$0;
    public int label;
    public Object result;

    public final SessionDao this$0;

    public AddScreenToSessionContinuation(SessionDao realmSessionDaoImpl, O9.c_2 continuation) {
        super(continuation);
        this.this$0 = realmSessionDaoImpl;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // The sign bit is set whatever the low bits are; 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.addScreenToSession(null, null, this);
    }
}
