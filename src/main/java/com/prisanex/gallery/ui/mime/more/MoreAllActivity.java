/*
 * List page for every stored wallpaper of one kind, named by the extra that start puts in the
 * intent.
 */
package com.prisanex.gallery.ui.mime.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.prisanex.gallery.R;
import com.prisanex.gallery.dao.WallpaperDao;
import com.prisanex.gallery.databinding.ActivityMoreAllBinding;
import com.prisanex.gallery.entitys.WallpaperEntity;

import java.util.List;

public class MoreAllActivity extends WallpaperListActivity<ActivityMoreAllBinding> {

    /**
     * The kind extra written here is read back by queryWallpapers; starting the page any other way
     * leaves it null, and the query matches no rows.
     */
    public static void start(Context context, String kind) {
        Intent intent = new Intent(context, MoreAllActivity.class);
        intent.putExtra("kind", kind);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_more_all);
    }

    @Override
    protected List<WallpaperEntity> queryWallpapers(WallpaperDao dao) {
        // Integer.MAX_VALUE as the limit returns all rows of the kind.
        return dao.queryByType(getIntent().getStringExtra("kind"), Integer.MAX_VALUE);
    }
}
