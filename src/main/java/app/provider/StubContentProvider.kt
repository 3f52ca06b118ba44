/*
 * Provides a ContentProvider base whose five data operations are sealed with final and each throw
 * an Exception, so subclasses must still supply onCreate but cannot override query, insert,
 * update, delete or getType.
 */
package app.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

@Suppress("unused", "unused_parameter")
abstract class StubContentProvider : ContentProvider() {
    final override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        throw Exception("unimplemented")
    }

    final override fun getType(uri: Uri): String? {
        throw Exception("unimplemented")
    }

    final override fun insert(uri: Uri, values: ContentValues?): Uri? {
        throw Exception("unimplemented")
    }

    /**
     * Any client query or other data call on a subclass fails here, not with a null Cursor or a
     * zero count.
     */
    final override fun query(
        uri: Uri,
        columns: Array<out String>?,
        selection: String?,
        args: Array<out String>?,
        sort: String?
    ): Cursor? {
        throw Exception("unimplemented")
    }

    final override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int {
        throw Exception("unimplemented")
    }
}
