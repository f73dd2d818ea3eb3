/*
 * Both requests go through fetch, which builds a list URL from the server string resource and the
 * encoded kinds, reads the whole reply on an IO thread, parses it as a JSON array of
 * WallpaperEntity and passes the list to the given view callback from ThreadUtils' onSuccess.
 */
package com.prisanex.gallery.ui.mime.main;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.prisanex.gallery.R;
import com.prisanex.gallery.entitys.WallpaperEntity;

import java.io.IOException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.function.Consumer;

/**
 * Fetches wallpapers from the server that R.string.wallpaper_server names, off the main thread.
 */
public class WallpaperPresenterImpl implements WallpaperPresenter {

    private final WallpaperView view;

    public WallpaperPresenterImpl(WallpaperView view) {
        this.view = view;
    }

    @Override
    public void getWallpaper() {
        // Two kinds are sent as one comma-separated parameter value.
        fetch("最新静态壁纸,头像壁纸", view::getWallpaperSuccess);
    }

    @Override
    public void queryJson() {
        fetch("type", view::queryJsonSuccess);
    }

    private void fetch(String kinds, Consumer<List<WallpaperEntity>> answer) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<WallpaperEntity>>() {
            @Override
            public List<WallpaperEntity> doInBackground() {
                try {
                    // The resource string is joined directly to list?kinds=, so it has to end with
                    // the path separator; URLEncoder turns the comma and any non-ASCII characters
                    // into percent escapes.
                    URL url = new URL(StringUtils.getString(R.string.wallpaper_server) + "list?kinds=" + URLEncoder.encode(kinds, "UTF-8"));
                    String json = ConvertUtils.inputStream2String(url.openStream(), "UTF-8");
                    return GsonUtils.fromJson(json, GsonUtils.getListType(WallpaperEntity.class));
                } catch (IOException e) {
                    return null;
                }
            }

            @Override
            public void onSuccess(List<WallpaperEntity> result) {
                answer.accept(result);
            }
        });
    }
}
