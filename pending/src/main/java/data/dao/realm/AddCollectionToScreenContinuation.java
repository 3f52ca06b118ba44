package data.dao.realm;

import io.realm.Realm;
import screen.ScreenDao;

@O9.e_2(
        c = "com.decibel.core.data.dao.realm.ScreenDaoImpl",
        f = "ScreenDaoImpl.kt",
        l = 86,
        m = "addCollectionToScreen"
)
public final class AddCollectionToScreenContinuation extends O9.c_2 {

    public Realm L$0;
    public int label;
    public Object result;

    public final ScreenDao this$0;

    public AddCollectionToScreenContinuation(ScreenDao realmScreenDaoImpl, O9.c_2 continuation) {
        super(continuation);
        this.this$0 = realmScreenDaoImpl;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // Setting the sign bit makes label negative; 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.addCollectionToScreen(0, null, this);
    }
}
