package com.seldelix.new_edit_draw_260128_1842.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.List;

@Entity
public class ArticleEntity implements Serializable {
    /**
     * Room treats 0 as unset on insert and assigns a new id. A nonzero id inserts under that key
     * and clashes with any existing row that has the same id.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String title;
    private String kind;
    private String imgUrl;
    /**
     * Room has no built-in column for List<ContentBean>, so storing this field depends on a
     * TypeConverter for that type. The list's own class must also be Serializable for the article
     * to serialize.
     */
    private List<ContentBean> content;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One content block. If it were not Serializable, serializing an article with a non-empty
     * content list would throw NotSerializableException.
     */
    public static class ContentBean implements Serializable {
        private String type;
        private String ct;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCt() {
            return ct;
        }

        public void setCt(String ct) {
            this.ct = ct;
        }
    }
}
