package app.cursor;

import W9.n_2;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

/**
 * Cursor factory that lets supportQuery bind its arguments on every compiled query before a cursor
 * wraps it.
 */
public final class QueryLogCursorFactory implements SQLiteDatabase.CursorFactory {

    public final B2.e_2 supportQuery;

    public QueryLogCursorFactory(B2.e_2 supportQuery) {
        this.supportQuery = supportQuery;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase db2, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
        B2.e_2 supportQuery = this.supportQuery;
        n_2.d(query);
        // binds the query arguments to the compiled statement before the cursor is created
        supportQuery.b(new C2.h_2(query));
        // Binding has to happen before this cursor is built so that it runs the query with the
        // bound arguments.
        return new SQLiteCursor(masterQuery, editTable, query);
    }
}
