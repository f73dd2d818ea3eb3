package com.prisanex.gallery.ui.mime.main;

import com.prisanex.gallery.entitys.WallpaperEntity;
import com.viterbi.common.base.BaseView;

import java.util.List;

/**
 * Answers of the wallpaper server, on the main thread; null when the fetch failed.
 */
public interface WallpaperView extends BaseView {

    void getWallpaperSuccess(List<WallpaperEntity> imgList);

    void queryJsonSuccess(List<WallpaperEntity> mList);
}
