/*
 * List page for the wallpapers stored under one kind and class, both taken from extras that start
 * sets.
 */
package com.prisanex.gallery.ui.mime.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.prisanex.gallery.R;
import com.prisanex.gallery.dao.WallpaperDao;
import com.prisanex.gallery.databinding.ActivityMoreClassBinding;
import com.prisanex.gallery.entitys.WallpaperEntity;

import java.util.List;

public class MoreClassActivity extends WallpaperListActivity<ActivityMoreClassBinding> {

    /**
     * Both extras are needed, because queryByClass compares kind and className by equality, so a
     * missing one yields null and no row matches.
     */
    public static void start(Context context, String kind, String className) {
        Intent intent = new Intent(context, MoreClassActivity.class);
        intent.putExtra("kind", kind);
        intent.putExtra("className", className);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_more_class);
    }

    @Override
    protected List<WallpaperEntity> queryWallpapers(WallpaperDao dao) {
        // Unlike the one-kind page, no limit applies here.
        return dao.queryByClass(getIntent().getStringExtra("kind"), getIntent().getStringExtra("className"));
    }
}
