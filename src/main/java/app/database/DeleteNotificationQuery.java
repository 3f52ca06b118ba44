/*
 * Room shared statement that deletes the notifications row whose mId equals its single bind
 * argument; the caller binds that value.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteNotificationQuery extends SharedSQLiteStatement {
    public DeleteNotificationQuery(RoomDatabase $database) {
        super($database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `notifications` WHERE `mId` = ?";
    }
}
