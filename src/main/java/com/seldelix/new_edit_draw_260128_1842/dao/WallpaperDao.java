/*
 * Room access to wallpapers: a bulk insert and a read of one type's rows in id order.
 */
package com.seldelix.new_edit_draw_260128_1842.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.seldelix.new_edit_draw_260128_1842.entitys.WallpaperEntity;

import java.util.List;

@Dao
public interface WallpaperDao {

    @Insert
    void insert(List<WallpaperEntity> list);

    @Query("SELECT * FROM WallpaperEntity WHERE type = :type ORDER BY id")
    List<WallpaperEntity> queryByType(String type);
}
