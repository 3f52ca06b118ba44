/*
 * Implements UsernameDao against the usernames table of AppDatabase_Impl. Inserts go through one
 * UsernameInsertAdapter, built in the constructor on the same database. Lookups build a
 * one-argument query, read at most one row and map it to a UsernameEntity. Both methods call
 * assertNotMainThread before touching the database, so callers must run them off the main thread.
 */
package app.database;

import android.database.Cursor;

import com.draratix.mobile.model.database.AppDatabase_Impl;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

public final class UsernameDao_Impl implements UsernameDao {
    public final AppDatabase_Impl database;
    public final UsernameInsertAdapter insertAdapter;

    public UsernameDao_Impl(AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new UsernameInsertAdapter(database);
    }

    @Override
    public final void insert(UsernameEntity... usernames) {
        RoomDatabase database = this.database;
        // All rows are inserted inside one transaction; endTransaction runs even if an insert
        // throws, and setTransactionSuccessful is reached only when every insert succeeded.
        database.assertNotMainThread();
        // All rows go in one transaction; endTransaction runs even when an insert throws, and
        // setTransactionSuccessful is reached only after every row is inserted.
        database.beginTransaction();
        try {
            insertAdapter.insert(usernames);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final UsernameEntity findByUserName(String userName) {
        // LIMIT 1 keeps at most one row; when several rows share a user name, SQLite decides which
        // one comes back.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM usernames WHERE user_name = ? LIMIT 1", 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, userName);
        RoomDatabase database = this.database;
        database.assertNotMainThread();
        Cursor _cursor = database.query(_statement, null);
        try {
            int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "mId");
            int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
            UsernameEntity _result = null;
            // An empty cursor leaves _result null, so an unknown user name returns null rather
            // than throwing.
            if (_cursor.moveToFirst()) {
                final String _tmpUserName;
                _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                _result = new UsernameEntity(_tmpUserName);
                // The id is set after construction because the constructor takes only the name.
                _result.userId = _cursor.getInt(_cursorIndexOfMId);
            }
            return _result;
        } finally {
            // The cursor is closed and the acquired statement is released even when reading
            // throws, which returns the statement to Room's pool for reuse.
            _cursor.close();
            _statement.release();
        }
    }
}
