/*
 * Realm callback that finds a session by string id, appends the given screen to its screens list
 * and logs the session id with the name of its first screen. unit serves as a found flag and stays
 * null only when no session matched, in which case an error is logged instead. The return value is
 * Unit either way.
 */
package data.dao.realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.realm.SessionModel;
import io.realm.ScreenModel;
import io.realm.Realm;
import io.realm.RealmQuery;
import logging.DebugLogger;
import session.SessionDao;

public final class AddScreenToSessionAction extends Lambda implements Function1 {

    public final String sessionId;
    public final SessionDao sessionDao;
    public final ScreenModel screen;

    public AddScreenToSessionAction(String sessionId, SessionDao sessionDao, ScreenModel screen) {
        super(1);
        this.sessionId = sessionId;
        this.sessionDao = sessionDao;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object o) {
        Realm realm = (Realm) o;
        Intrinsics.checkNotNullParameter(realm, "realm");
        RealmQuery where = realm.where(SessionModel.class);
        where.equalTo("id", this.sessionId);
        final SessionModel session = (SessionModel) where.findFirst();
        Object unit = null;
        if (session != null) {
            // Appends at the end, so existing screens keep their positions.
            session.getScreens().add(this.screen);
            DebugLogger logger = (DebugLogger) this.sessionDao.host;
            StringBuilder sb = new StringBuilder();
            sb.append("\ud83d\udcbe SessionDao::addScreenToSession session: ");
            sb.append(session.getId());
            sb.append(" | screens[0]: ");
            // Index 0 is the first screen, not the one just added, and the add guarantees the list
            // is non-empty. Example: screens [A] plus B logs A, while an empty list plus B logs B.
            ScreenModel screen = (ScreenModel) session.getScreens().get(0);
            // A null entry is logged as the text null.
            sb.append(screen == null ? null : screen.getName());
            logger.log(sb.toString());
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            ((DebugLogger) this.sessionDao.host).log("\ud83d\udcbe \ud83d\udea8 Error SessionDao::addScreenToSession -> Session with id " + this.sessionId + " does not exist.");
        }

        return Unit.INSTANCE;
    }
}
