package com.prisanex.gallery.ui.mime.wallpaperDetails;

import com.viterbi.common.base.BaseView;

import java.io.InputStream;

public interface WallpaperDetailsView extends BaseView {

    /** The downloaded picture, on the main thread; null when the download failed. */
    void getBitmapSuccess(InputStream inputStream);
}
