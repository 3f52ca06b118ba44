/*
 * Resumption state for CustomerService.addSessionToCustomer. On resume, invokeSuspend records the
 * result, flags label and calls the method again with itself as the continuation.
 */
package data.dao.realm;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.customer.CustomerService;
import io.realm.Realm;

@DebugMetadata(
        c = "com.decibel.core.data.dao.realm.CustomerDaoImpl",
        f = "CustomerDaoImpl.kt",
        l = 84,
        m = "addSessionToCustomer"
)
public final class AddSessionToCustomerContinuation extends ContinuationImpl {
    public Realm L$0;
    public int label;
    public final CustomerService customerDao;
    public Object result;

    public AddSessionToCustomerContinuation(CustomerService realmCustomerDaoImpl, Continuation continuation) {
        super(continuation);
        customerDao = realmCustomerDaoImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set without touching label's low bits; 0 and null carry no data for the
        // resumed call.
        label |= Integer.MIN_VALUE;
        return customerDao.addSessionToCustomer(0, null, this);
    }
}
