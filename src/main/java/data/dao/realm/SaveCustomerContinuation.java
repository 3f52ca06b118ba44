/*
 * Resumption state for CustomerService.saveCustomer. invokeSuspend records the value it resumes
 * with, flags label and calls saveCustomer again, passing itself as the continuation.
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
        l = 50,
        m = "saveCustomer"
)
public final class SaveCustomerContinuation extends ContinuationImpl {

    public Realm L$0;
    public int label;
    public final CustomerService customerDao;
    public Object result;

    public SaveCustomerContinuation(CustomerService realmCustomerDaoImpl, Continuation continuation) {
        super(continuation);
        customerDao = realmCustomerDaoImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of label changes; the null argument carries no data, so the resumed
        // call relies on this object's fields.
        label |= Integer.MIN_VALUE;
        return customerDao.saveCustomer(null, this);
    }
}
