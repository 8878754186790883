/*
 * Converts an article's content list to JSON text for storage, and back.
 */
package com.seldelix.new_edit_draw_260128_1842.dao;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.seldelix.new_edit_draw_260128_1842.entitys.ArticleEntity;

import java.lang.reflect.Type;
import java.util.List;

public class Converters {
    private static final Gson GSON = new Gson();
    /**
     * The TypeToken keeps the element type, so parsing yields ContentBean objects rather than
     * generic maps.
     */
    private static final Type CONTENT_TYPE = new TypeToken<List<ArticleEntity.ContentBean>>() {}.getType();

    @TypeConverter
    public static String fromContent(List<ArticleEntity.ContentBean> content) {
        // Null stays null in both directions.
        return content == null ? null : GSON.toJson(content, CONTENT_TYPE);
    }

    @TypeConverter
    public static List<ArticleEntity.ContentBean> toContent(String json) {
        return json == null ? null : GSON.fromJson(json, CONTENT_TYPE);
    }
}
