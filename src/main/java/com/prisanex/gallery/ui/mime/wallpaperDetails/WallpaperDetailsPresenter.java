/*
 * Contract by which the details page asks for its picture to be downloaded.
 */
package com.prisanex.gallery.ui.mime.wallpaperDetails;

import com.viterbi.common.base.BasePresenter;

public interface WallpaperDetailsPresenter extends BasePresenter {

    void loadBitmap(String url);
}
