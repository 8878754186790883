package com.seldelix.new_edit_draw_260128_1842.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class MediaEntity implements Serializable {
    /**
     * Room assigns a fresh id on insert when this is 0. Setting a nonzero value inserts under that
     * key instead.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String name;
    private String kind;
    private String type;
    private String url;
    private String imgUrl;
    /**
     * All string fields start null and stay null until set, and Room stores each as a nullable
     * text column.
     */
    private String videoUrl;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
