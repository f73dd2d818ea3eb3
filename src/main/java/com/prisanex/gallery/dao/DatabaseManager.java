/*
 * Builds the one Room database on first request and hands out its wallpaper DAO, so every page
 * reads and writes the same wallpaper.db file.
 */
package com.prisanex.gallery.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.prisanex.gallery.entitys.WallpaperEntity;

/**
 * Holds the app's one Room database. The pages query it on the main thread.
 */
public class DatabaseManager {

    private static DatabaseManager instance;
    private final WallpaperDatabase database;

    private DatabaseManager(Context context) {
        // The application context keeps the singleton from holding an activity, and
        // allowMainThreadQueries is needed because Room otherwise throws when a query runs on the
        // main thread.
        database = Room.databaseBuilder(context.getApplicationContext(), WallpaperDatabase.class, "wallpaper.db")
                .allowMainThreadQueries()
                .build();
    }

    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseManager(context);
        }
        return instance;
    }

    public WallpaperDao getWallpaperDao() {
        return database.wallpaperDao();
    }

    /**
     * Version 1 with no migration, so changing WallpaperEntity's columns needs a new version and a
     * migration before Room opens an existing file.
     */
    @Database(entities = {WallpaperEntity.class}, version = 1, exportSchema = false)
    public abstract static class WallpaperDatabase extends RoomDatabase {
        public abstract WallpaperDao wallpaperDao();
    }
}
