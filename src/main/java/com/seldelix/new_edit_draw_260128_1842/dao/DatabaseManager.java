/*
 * Holds one Room database for the process behind a lazily created, synchronized singleton and
 * hands out its DAOs.
 */
package com.seldelix.new_edit_draw_260128_1842.dao;

import android.content.Context;

import androidx.room.Room;

/** Main-thread queries are allowed: the screens read their lists while building their views. */
public class DatabaseManager {
    private static final String DB_NAME = "app_data.db";
    private static DatabaseManager sInstance;

    private final AppDatabase database;

    private DatabaseManager(Context appContext) {
        database = Room.databaseBuilder(appContext, AppDatabase.class, DB_NAME)
                .allowMainThreadQueries()
                .build();
    }

    public static synchronized DatabaseManager getInstance(Context context) {
        if (sInstance == null) {
            // Takes the application context from the first caller's context, so the instance holds
            // no activity. Contexts from later callers are ignored.
            sInstance = new DatabaseManager(context.getApplicationContext());
        }
        return sInstance;
    }

    public MediaDao getMediaEntityDao() {
        return database.mediaDao();
    }

    public ArticleDao getArticleEntityDao() {
        return database.articleDao();
    }

    public WallpaperDao getWallpaperEntityDao() {
        return database.wallpaperDao();
    }
}
