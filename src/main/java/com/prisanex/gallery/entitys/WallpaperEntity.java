package com.prisanex.gallery.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A wallpaper: its picture's url, its kind (a tab or "type" for the categories), the class that
 * the list pages show it under, and whether the user collected it (sc).
 */
@Entity
public class WallpaperEntity implements Serializable {

    @PrimaryKey(autoGenerate = true)
    private int _id;
    private String url;
    private String kind;
    private String className;
    private boolean sc;

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public boolean isSc() {
        return sc;
    }

    public void setSc(boolean sc) {
        this.sc = sc;
    }
}
