package com.draratix.mobile.model.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.database.UsernameDao;

/**
 * The app's local Room database: the saved usernames (app.database) and the notifications table
 * that app.database.DeleteNotificationQuery deletes from. Room builds AppDatabase_Impl.
 */
public abstract class AppDatabase extends RoomDatabase {

    private static volatile AppDatabase instance;

    public abstract UsernameDao usernameDao();

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "app_database")
                            .build();
                }
            }
        }
        return instance;
    }
}
