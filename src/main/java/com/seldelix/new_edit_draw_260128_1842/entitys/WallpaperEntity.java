package com.seldelix.new_edit_draw_260128_1842.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class WallpaperEntity implements Serializable {
    /**
     * When this is left at 0, Room treats it as unset on insert and assigns a new id.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String imgUrl;
    private String type;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
