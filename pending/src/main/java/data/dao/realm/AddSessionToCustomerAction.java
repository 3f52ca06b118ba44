package data.dao.realm;

import app.customer.CustomerService;
import entity.Customer;
import entity.ScreenRecordingInfo;
import io.realm.Realm;
import io.realm.RealmQuery;
import logging.Logger;

/**
 * Appends a recording to the customer with this account id. If no such customer exists, it logs an
 * error instead.
 */
public final class AddSessionToCustomerAction extends W9.p_2 implements V9.l_2 {

    public final long accountId;
    public final CustomerService customerDao;
    public final ScreenRecordingInfo session;

    public AddSessionToCustomerAction(long accountId, CustomerService realmCustomerDaoImpl, ScreenRecordingInfo session) {
        super(1);
        this.accountId = accountId;
        customerDao = realmCustomerDaoImpl;
        this.session = session;
    }

    @Override
    public final Object p(Object o) {
        Realm realm = (Realm) o;
        W9.n_2.g("realm", realm);
        RealmQuery where = realm.where(Customer.class);
        long accountId = this.accountId;
        where.a(accountId, "accountId");
        final Customer customer = (Customer) where.findFirst();
        // valueOf is null only when no customer matched, and that null selects the error log.
        Boolean valueOf;
        if (customer == null) {
            valueOf = null;
        } else {
            // The session is added to getRecordings, not to the session records.
            customer.getRecordings().add(this.session);
            valueOf = Boolean.TRUE;
        }
        if (valueOf == null) {
            Logger logger = (Logger) customerDao.host;
            logger.log("\ud83d\udcbe \ud83d\udea8 Error addSessionToCustomer -> Customer with accountId " + accountId + " does not exist.");
        }
        // Returns the same value whether or not the customer existed.
        return H9.B_2.a;
    }
}
