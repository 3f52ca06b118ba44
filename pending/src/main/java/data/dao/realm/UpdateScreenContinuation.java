package data.dao.realm;

import io.realm.Realm;
import screen.ScreenDao;

@O9.e_2(
        c = "com.decibel.core.data.dao.realm.ScreenDaoImpl",
        f = "ScreenDaoImpl.kt",
        l = 193,
        m = "updateScreen"
)
public final class UpdateScreenContinuation extends O9.c_2 {

    public Realm L$0;
    public int label;
    public Object result;
    public final ScreenDao screenDao;

    public UpdateScreenContinuation(ScreenDao realmScreenDaoImpl, O9.c_2 continuation) {
        super(continuation);
        screenDao = realmScreenDaoImpl;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // Setting the sign bit makes label negative; 0 becomes 0x80000000.
        this.label |= Integer.MIN_VALUE;
        return this.screenDao.updateScreen(0, 0, 0, null, this);
    }
}
