/*
 * Declares the Room database with three entity tables at schema version 1. It uses Converters for
 * column types Room cannot store directly and exposes one DAO per table, with the implementation
 * generated by Room.
 */
package com.seldelix.new_edit_draw_260128_1842.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.seldelix.new_edit_draw_260128_1842.entitys.ArticleEntity;
import com.seldelix.new_edit_draw_260128_1842.entitys.MediaEntity;
import com.seldelix.new_edit_draw_260128_1842.entitys.WallpaperEntity;

@Database(entities = {MediaEntity.class, ArticleEntity.class, WallpaperEntity.class}, version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class AppDatabase extends RoomDatabase {

    public abstract MediaDao mediaDao();

    public abstract ArticleDao articleDao();

    public abstract WallpaperDao wallpaperDao();
}
