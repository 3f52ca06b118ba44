package data.dao.realm;

import io.realm.Realm;
import screen.ScreenDao;

@O9.e_2(
        c = "com.decibel.core.data.dao.realm.ScreenDaoImpl",
        f = "ScreenDaoImpl.kt",
        l = 171,
        m = "addCollectionsToScreen"
)
public final class AddCollectionsToScreenContinuation extends O9.c_2 {

    public Realm L$0;
    public int label;
    public Object result;

    public final ScreenDao this$0;

    public AddCollectionsToScreenContinuation(ScreenDao realmScreenDaoImpl, O9.c_2 continuation) {
        super(continuation);
        this.this$0 = realmScreenDaoImpl;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // Setting the sign bit makes label negative; 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.addCollectionsToScreen(null, null, this);
    }
}
