package data.dao.realm;

import entity.Customer;
import entity.Session;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;

/**
 * Replaces the session records of the customer with this account id by the given list.
 */
public final class ReplaceCustomerSessionsAction extends W9.p_2 implements V9.l_2 {

    public final long accountId;
    public final RealmList<Session> sessions;

    public ReplaceCustomerSessionsAction(long accountId, RealmList<Session> sessions) {
        super(1);
        this.accountId = accountId;
        this.sessions = sessions;
    }

    @Override
    public final Object p(Object o) {
        Realm realm = (Realm) o;
        W9.n_2.g("realm", realm);
        RealmQuery where = realm.where(Customer.class);
        where.a(this.accountId, "accountId");
        final Customer customer = (Customer) where.findFirst();
        if (customer != null) {
            RealmList<Session> sessionRecords = customer.getSessionRecords();
            if (sessionRecords != null) {
                // Clear must run before addAll, or the old and new sessions would both remain.
                sessionRecords.clear();
            }
        }
        // A missing customer or a null session list changes nothing, and no error is logged.
        if (customer != null) {
            RealmList<Session> sessionRecords2 = customer.getSessionRecords();
            if (sessionRecords2 != null) {
                sessionRecords2.addAll(this.sessions);
            }
        }
        return H9.B_2.a;
    }
}
