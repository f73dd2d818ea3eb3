package com.prisanex.gallery.ui.mime.main;

import com.viterbi.common.base.BasePresenter;

public interface WallpaperPresenter extends BasePresenter {

    /** The newest wallpapers and the avatars, answered by getWallpaperSuccess. */
    void getWallpaper();

    /** The category wallpapers, answered by queryJsonSuccess. */
    void queryJson();
}
