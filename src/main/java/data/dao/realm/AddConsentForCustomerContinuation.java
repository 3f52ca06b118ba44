/*
 * Resumption state for CustomerService.addConsentForCustomer. invokeSuspend saves the value it
 * resumes with, flags label and calls that method again with itself as the continuation.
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
        l = 104,
        m = "addConsentForCustomer"
)
public final class AddConsentForCustomerContinuation extends ContinuationImpl {

    public Realm L$0;
    public int label;
    public final CustomerService customerDao;
    public Object result;

    public AddConsentForCustomerContinuation(CustomerService realmCustomerDaoImpl, Continuation continuation) {
        super(continuation);
        customerDao = realmCustomerDaoImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves label's lower bits unchanged; the 0 and null passed
        // alongside carry no data of their own.
        label |= Integer.MIN_VALUE;
        return customerDao.addConsentForCustomer(0, null, this);
    }
}
