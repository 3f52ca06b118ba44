package data.dao.realm;

import io.realm.Realm;
import screen.ScreenDao;

@O9.e_2(
        c = "com.decibel.core.data.dao.realm.ScreenDaoImpl",
        f = "ScreenDaoImpl.kt",
        l = 338,
        m = "removeScreen"
)
public final class RemoveScreenContinuation extends O9.c_2 {

    public Realm L$0;
    public int label;
    public Object result;

    public final ScreenDao this$0;

    public RemoveScreenContinuation(ScreenDao realmScreenDaoImpl, O9.c_2 continuation) {
        super(continuation);
        this.this$0 = realmScreenDaoImpl;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // The sign bit is set whatever the low bits are; 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.removeScreen(0, null, this);
    }
}
