package data.dao.realm;

import app.customer.CustomerService;
import io.realm.Realm;

@O9.e_2(
        c = "com.decibel.core.data.dao.realm.CustomerDaoImpl",
        f = "CustomerDaoImpl.kt",
        l = 84,
        m = "addSessionToCustomer"
)
public final class AddSessionToCustomerContinuation extends O9.c_2 {
    public Realm L$0;
    public int label;
    public final CustomerService customerDao;
    public Object result;

    public AddSessionToCustomerContinuation(CustomerService realmCustomerDaoImpl, O9.c_2 continuation) {
        super(continuation);
        customerDao = realmCustomerDaoImpl;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // Setting the sign bit makes label negative whatever its low bits are; 1 becomes
        // 0x80000001.
        label |= Integer.MIN_VALUE;
        return customerDao.addSessionToCustomer(0, null, this);
    }
}
