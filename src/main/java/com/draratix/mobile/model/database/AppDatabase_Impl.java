/*
 * Builds the SQLite store behind AppDatabase. createOpenHelper gives Room an open helper whose
 * delegate creates both tables at schema version 1 and drops them on a destructive reset.
 * createInvalidationTracker watches the same two tables. clearAllTables empties both tables in one
 * transaction, and usernameDao() makes the DAO on first request and reuses it afterwards.
 */
package com.draratix.mobile.model.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.UsernameDao;
import app.database.UsernameDao_Impl;

/**
 * The Room implementation of {@link AppDatabase} (what Room's code generator writes): the schema of
 * the usernames and notifications tables and the DAOs.
 */
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * RoomOpenHelper receives this value as both the identity hash and the legacy hash and checks
     * it against the value saved in the opened database.
     */
    private static final String IDENTITY_HASH = "b2f3c6f0d9e14a7c8a1d5e2f7c3b9a40";

    /**
     * The field is volatile so that the double-checked creation in usernameDao() publishes a fully
     * built DAO to other threads.
     */
    private volatile UsernameDao usernameDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Room compares version 1 with the version stored in the file to decide whether a
        // migration is needed.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `usernames` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_name` TEXT)");
                // The notifications table has only its key column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `usernames`");
                db.execSQL("DROP TABLE IF EXISTS `notifications`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The base class's database field is set before the invalidation tracker starts on
                // this same connection.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        };
        RoomOpenHelper callback = new RoomOpenHelper(config, delegate, IDENTITY_HASH, IDENTITY_HASH);
        return config.sqliteOpenHelperFactory.create(
                SupportSQLiteOpenHelper.Configuration.builder(config.context)
                        .name(config.name)
                        .callback(callback)
                        .build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // These table names must match the tables created above, or the tracker does not watch a
        // table.
        return new InvalidationTracker(this, "usernames", "notifications");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // If either delete throws, setTransactionSuccessful is never reached, so the
            // endTransaction call in finally rolls back both deletes.
            beginTransaction();
            db.execSQL("DELETE FROM `usernames`");
            db.execSQL("DELETE FROM `notifications`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public UsernameDao usernameDao() {
        if (usernameDao == null) {
            synchronized (this) {
                if (usernameDao == null) {
                    usernameDao = new UsernameDao_Impl(this);
                }
            }
        }
        return usernameDao;
    }
}
