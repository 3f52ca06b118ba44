/*
 * Insertion adapter for the usernames table that binds a UsernameEntity into its insert statement,
 * with userId going to mId and userName going to user_name.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UsernameInsertAdapter extends EntityInsertionAdapter {
    public UsernameInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) stores a userId of 0 as NULL and any other id as given; OR ABORT makes a
        // conflicting row fail the statement.
        return "INSERT OR ABORT INTO `usernames` (`mId`,`user_name`) VALUES (nullif(?, 0),?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object o) {
        UsernameEntity entity = (UsernameEntity) o;
        stmt.bindLong(1, entity.userId);
        stmt.bindString(2, entity.userName);
    }
}
