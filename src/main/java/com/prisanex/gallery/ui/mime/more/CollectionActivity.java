/*
 * List page of the collected wallpapers; it supplies only its layout and its query to
 * WallpaperListActivity.
 */
package com.prisanex.gallery.ui.mime.more;

import android.os.Bundle;

import com.prisanex.gallery.R;
import com.prisanex.gallery.dao.WallpaperDao;
import com.prisanex.gallery.databinding.ActivityCollectionBinding;
import com.prisanex.gallery.entitys.WallpaperEntity;

import java.util.List;

public class CollectionActivity extends WallpaperListActivity<ActivityCollectionBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_collection);
    }

    @Override
    protected List<WallpaperEntity> queryWallpapers(WallpaperDao dao) {
        // Rows whose sc flag is set, in whatever order the table returns them.
        return dao.queryCollected();
    }
}
