/*
 * Creates cursors for a SupportSQLiteQuery on the framework SQLite API. When the database hands
 * over the compiled statement, the query's arguments are bound into it and a plain SQLiteCursor is
 * returned over it.
 */
package app.cursor;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

import kotlin.jvm.internal.Intrinsics;

public final class QueryLogCursorFactory implements SQLiteDatabase.CursorFactory {

    public final SupportSQLiteQuery supportQuery;

    public QueryLogCursorFactory(SupportSQLiteQuery supportQuery) {
        this.supportQuery = supportQuery;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase db2, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
        SupportSQLiteQuery supportQuery = this.supportQuery;
        // checkNotNull throws instead of binding to a null statement.
        Intrinsics.checkNotNull(query);
        // binds the query arguments to the compiled statement before the cursor is created
        supportQuery.bindTo(new FrameworkSQLiteProgram(query));
        // The cursor runs the same query object just bound, so binding must come first.
        return new SQLiteCursor(masterQuery, editTable, query);
    }
}
