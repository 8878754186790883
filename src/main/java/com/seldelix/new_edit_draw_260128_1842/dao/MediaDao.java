/*
 * Room access to media rows: a bulk insert, and reads filtered by the kind column or by the type
 * column, each in id order.
 */
package com.seldelix.new_edit_draw_260128_1842.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.seldelix.new_edit_draw_260128_1842.entitys.MediaEntity;

import java.util.List;

@Dao
public interface MediaDao {

    /**
     * No conflict strategy is set, so Room aborts on a duplicate key.
     */
    @Insert
    void insert(List<MediaEntity> list);

    /** The home tab's name for queryByType. */
    default List<MediaEntity> findByType(String type) {
        return queryByType(type);
    }

    @Query("SELECT * FROM MediaEntity WHERE kind = :kind ORDER BY id")
    List<MediaEntity> queryByKind(String kind);

    @Query("SELECT * FROM MediaEntity WHERE type = :type ORDER BY id")
    List<MediaEntity> queryByType(String type);
}
