/*
 * Realm callback that finds a customer by accountId and appends one session to its sessions list.
 * When no customer matches, nothing is written and an error naming the account id is logged. Unit
 * is returned in both cases.
 */
package data.dao.realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.customer.CustomerService;
import io.realm.CustomerModel;
import io.realm.SessionModel;
import io.realm.Realm;
import io.realm.RealmQuery;
import logging.DebugLogger;

public final class AddSessionToCustomerAction extends Lambda implements Function1 {

    public final long accountId;
    public final CustomerService customerDao;
    public final SessionModel session;

    public AddSessionToCustomerAction(long accountId, CustomerService realmCustomerDaoImpl, SessionModel session) {
        super(1);
        this.accountId = accountId;
        customerDao = realmCustomerDaoImpl;
        this.session = session;
    }

    @Override
    public final Object invoke(Object o) {
        Realm realm = (Realm) o;
        Intrinsics.checkNotNullParameter(realm, "realm");
        RealmQuery where = realm.where(CustomerModel.class);
        long accountId = this.accountId;
        where.equalTo("accountId", accountId);
        final CustomerModel customer = (CustomerModel) where.findFirst();
        // valueOf doubles as a found flag: null means no customer, and TRUE means the session was
        // appended.
        Boolean valueOf;
        if (customer == null) {
            valueOf = null;
        } else {
            customer.getSessions().add(this.session);
            valueOf = Boolean.TRUE;
        }
        if (valueOf == null) {
            DebugLogger logger = (DebugLogger) customerDao.host;
            logger.log("\ud83d\udcbe \ud83d\udea8 Error addSessionToCustomer -> CustomerModel with accountId " + accountId + " does not exist.");
        }
        return Unit.INSTANCE;
    }
}
