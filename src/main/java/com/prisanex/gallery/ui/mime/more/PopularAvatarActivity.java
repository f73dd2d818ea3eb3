/*
 * List page with a fixed kind: it queries the local table, without a limit, for the same kind
 * string that WallpaperPresenterImpl's getWallpaper asks the server for as its second kind.
 */
package com.prisanex.gallery.ui.mime.more;

import android.os.Bundle;

import com.prisanex.gallery.R;
import com.prisanex.gallery.dao.WallpaperDao;
import com.prisanex.gallery.databinding.ActivityPopularAvatarBinding;
import com.prisanex.gallery.entitys.WallpaperEntity;

import java.util.List;

public class PopularAvatarActivity extends WallpaperListActivity<ActivityPopularAvatarBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_popular_avatar);
    }

    @Override
    protected List<WallpaperEntity> queryWallpapers(WallpaperDao dao) {
        return dao.queryByType("头像壁纸", Integer.MAX_VALUE);
    }
}
