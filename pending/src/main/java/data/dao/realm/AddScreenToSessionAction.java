package data.dao.realm;

import entity.ScreenRecordingInfo;
import entity.ScreenshotInfo;
import io.realm.Realm;
import io.realm.RealmQuery;
import logging.Logger;
import session.SessionDao;

/**
 * Appends a screen to the session with this id and logs the outcome whether or not the session
 * exists.
 */
public final class AddScreenToSessionAction extends W9.p_2 implements V9.l_2 {

    public final String sessionId;
    public final SessionDao sessionDao;
    public final ScreenshotInfo screen;

    public AddScreenToSessionAction(String sessionId, SessionDao sessionDao, ScreenshotInfo screen) {
        super(1);
        this.sessionId = sessionId;
        this.sessionDao = sessionDao;
        this.screen = screen;
    }

    @Override
    public final Object p(Object o) {
        Realm realm = (Realm) o;
        W9.n_2.g("realm", realm);
        RealmQuery where = realm.where(ScreenRecordingInfo.class);
        where.b("id", this.sessionId);
        final ScreenRecordingInfo session = (ScreenRecordingInfo) where.findFirst();
        // unit stays null only when no session matched, and that null selects the error log.
        Object unit = null;
        if (session != null) {
            // The screen goes to the end of the list. The log shows screens[0], which is this
            // screen only when the list was empty before.
            session.getScreens().add(this.screen);
            Logger logger = (Logger) this.sessionDao.host;
            StringBuilder sb = new StringBuilder();
            sb.append("\ud83d\udcbe SessionDao::addScreenToSession session: ");
            sb.append(session.getId());
            sb.append(" | screens[0]: ");
            ScreenshotInfo screen = (ScreenshotInfo) session.getScreens().get(0);
            sb.append(screen == null ? null : screen.getName());
            logger.log(sb.toString());
            unit = H9.B_2.a;
        }
        if (unit == null) {
            ((Logger) this.sessionDao.host).log("\ud83d\udcbe \ud83d\udea8 Error SessionDao::addScreenToSession -> Session with id " + this.sessionId + " does not exist.");
        }

        // Returns the same value whether or not the session existed.
        return H9.B_2.a;
    }
}
