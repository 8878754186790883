/*
 * Room access to articles: a bulk insert and a read by kind.
 */
package com.seldelix.new_edit_draw_260128_1842.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.seldelix.new_edit_draw_260128_1842.entitys.ArticleEntity;

import java.util.List;

@Dao
public interface ArticleDao {

    @Insert
    void insert(List<ArticleEntity> list);

    /**
     * Rows come back in id order, at most limit of them.
     */
    @Query("SELECT * FROM ArticleEntity WHERE kind = :kind ORDER BY id LIMIT :limit")
    List<ArticleEntity> queryByKindLimit(String kind, int limit);
}
