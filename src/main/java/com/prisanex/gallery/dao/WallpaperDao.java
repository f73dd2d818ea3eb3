/*
 * Room queries over the WallpaperEntity table that filter by kind, by kind and class, by the
 * collected flag or by id; Room generates the implementation that DatabaseManager's database
 * returns.
 */
package com.prisanex.gallery.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.prisanex.gallery.entitys.WallpaperEntity;

import java.util.List;

@Dao
public interface WallpaperDao {

    @Insert
    void insertAll(List<WallpaperEntity> list);

    @Update
    void updateWallpaper(WallpaperEntity wallpaper);

    @Query("SELECT COUNT(*) FROM WallpaperEntity WHERE kind = :kind")
    int countByType(String kind);

    @Query("SELECT * FROM WallpaperEntity WHERE kind = :kind LIMIT :limit")
    List<WallpaperEntity> queryByType(String kind, int limit);

    @Query("SELECT * FROM WallpaperEntity WHERE kind = :kind AND className = :className")
    List<WallpaperEntity> queryByClass(String kind, String className);

    /**
     * Room stores the boolean sc as an integer, so collected rows are those whose sc equals 1.
     */
    @Query("SELECT * FROM WallpaperEntity WHERE sc = 1")
    List<WallpaperEntity> queryCollected();

    @Query("SELECT * FROM WallpaperEntity WHERE _id = :id")
    WallpaperEntity queryById(int id);
}
