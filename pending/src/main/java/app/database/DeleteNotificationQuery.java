package app.database;

import x2.j_2;
import x2.n_2;

public final class DeleteNotificationQuery extends n_2 {
    public DeleteNotificationQuery(j_2 $database) {
        super($database);
    }

    /**
     * Deletes the notifications whose mId equals the one bound parameter.
     */
    @Override
    public final String b() {
        return "DELETE FROM `notifications` WHERE `mId` = ?";
    }
}
