package app.database;

import android.database.Cursor;

import com.draratix.mobile.model.database.AppDatabase_Impl;

import x2.j_2;
import x2.l_2;

public final class UsernameDao_Impl implements UsernameDao {
    public final AppDatabase_Impl database;
    public final UsernameInsertAdapter insertAdapter;

    public UsernameDao_Impl(AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new UsernameInsertAdapter(database);
    }

    @Override
    public final void insert(UsernameEntity... usernames) {
        j_2 database = this.database;
        // All rows are inserted between c and j; j runs even if an insert throws, and m is reached
        // only when every insert succeeded.
        database.b();
        database.c();
        try {
            insertAdapter.f(usernames);
            database.m();
        } finally {
            database.j();
        }
    }

    @Override
    public final UsernameEntity findByUserName(String userName) {
        // LIMIT 1 yields one row even if the name is stored twice; no match gives null.
        l_2 _statement = l_2.c(1, "SELECT * FROM usernames WHERE user_name = ? LIMIT 1");
        int _argIndex = 1;
        _statement.n(_argIndex, userName);
        j_2 database = this.database;
        database.b();
        Cursor _cursor = database.l(_statement, null);
        try {
            // Columns are looked up by name, so the column order of SELECT * does not matter.
            int _cursorIndexOfMId = z2.a_2.a(_cursor, "mId");
            int _cursorIndexOfUserName = z2.a_2.a(_cursor, "user_name");
            UsernameEntity _result = null;
            if (_cursor.moveToFirst()) {
                final String _tmpUserName;
                _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                _result = new UsernameEntity(_tmpUserName);
                _result.userId = _cursor.getInt(_cursorIndexOfMId);
            }
            return _result;
        } finally {
            // The cursor and statement are released even when reading throws.
            _cursor.close();
            _statement.d();
        }
    }
}
