/*
 * Realm callback that replaces a customer's sessions. It finds the customer by accountId, clears
 * the sessions list and then adds the given sessions in order. A missing customer or a null list
 * leaves data unchanged.
 */
package data.dao.realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.realm.CustomerModel;
import io.realm.SessionModel;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;

public final class ReplaceCustomerSessionsAction extends Lambda implements Function1 {

    public final long accountId;
    public final RealmList<SessionModel> sessions;

    public ReplaceCustomerSessionsAction(long accountId, RealmList<SessionModel> sessions) {
        super(1);
        this.accountId = accountId;
        this.sessions = sessions;
    }

    @Override
    public final Object invoke(Object o) {
        Realm realm = (Realm) o;
        Intrinsics.checkNotNullParameter(realm, "realm");
        RealmQuery where = realm.where(CustomerModel.class);
        where.equalTo("accountId", this.accountId);
        final CustomerModel customer = (CustomerModel) where.findFirst();
        if (customer != null) {
            RealmList<SessionModel> sessionRecords = customer.getSessions();
            if (sessionRecords != null) {
                // Without the clear, the new sessions would be appended after the old ones instead
                // of replacing them.
                sessionRecords.clear();
            }
        }
        if (customer != null) {
            RealmList<SessionModel> sessionRecords2 = customer.getSessions();
            if (sessionRecords2 != null) {
                // Example: sessions [a, b] replaced with [c] become [c]; an empty input leaves the
                // list empty.
                sessionRecords2.addAll(this.sessions);
            }
        }
        return Unit.INSTANCE;
    }
}
