/*
 * Fetches a wallpaper picture's bytes on an IO thread and hands the view a stream over those
 * bytes. A failed read reaches the view as null instead of an error.
 */
package com.prisanex.gallery.ui.mime.wallpaperDetails;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class WallpaperDetailsPresenterImpl implements WallpaperDetailsPresenter {

    private final WallpaperDetailsView view;

    public WallpaperDetailsPresenterImpl(WallpaperDetailsView view) {
        this.view = view;
    }

    /** Downloads the whole picture off the main thread, so the view decodes it from memory. */
    @Override
    public void loadBitmap(String url) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<InputStream>() {
            @Override
            public InputStream doInBackground() {
                try {
                    // A malformed url also ends up in this catch, since MalformedURLException is
                    // an IOException, so the view gets null for it too.
                    return ConvertUtils.bytes2InputStream(ConvertUtils.inputStream2Bytes(new URL(url).openStream()));
                } catch (IOException e) {
                    return null;
                }
            }

            @Override
            public void onSuccess(InputStream result) {
                view.getBitmapSuccess(result);
            }
        });
    }
}
